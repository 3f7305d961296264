/*
 * Gson-bound ad section: a probability and an optional reload time, with value equality and
 * hashing over both.
 */
package app.config.model;

import com.google.gson.annotations.SerializedName;

public final class AdConfig {
    @SerializedName("probability")
    private double probability;
    @SerializedName("reloading_time")
    private Integer reloadingTime;

    public final double getProbability() {
        return this.probability;
    }

    /** The name the main screen reads the probability by. */
    public final double getChance() {
        return this.probability;
    }

    public final Integer getReloadingTime() {
        return this.reloadingTime;
    }

    @Override
    public int hashCode() {
        // For example, probability 0.0 hashes to 0, so with reloadingTime 30 the result is 0 * 31
        // + 30 = 30.
        int result = Double.valueOf(this.probability).hashCode() * 31;
        Integer num = this.reloadingTime;
        return result + (num != null ? num.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AdConfig) {
            AdConfig adConfig = (AdConfig) obj;
            // Double.compare, unlike ==, treats NaN as equal to itself and 0.0 and -0.0 as
            // different, which agrees with Double.hashCode.
            if (Double.compare(this.probability, adConfig.probability) == 0) {
                Integer num = this.reloadingTime;
                Integer other = adConfig.reloadingTime;
                return num != null ? num.equals(other) : other == null;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AdConfig(probability=");
        stringBuilder.append(this.probability);
        stringBuilder.append(", reloadingTime=");
        stringBuilder.append(this.reloadingTime);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
