/*
 * Gson-bound section carrying one probability, 0.0 when the key is missing, readable through
 * either getProbability or getChance. Equality and hashing use that value alone.
 */
package app.config.model;

import com.google.gson.annotations.SerializedName;

public final class SpySceneConfig {
    @SerializedName("probability")
    private double probability;

    public final double getProbability() {
        return this.probability;
    }

    /** The name the main screen reads the probability by. */
    public final double getChance() {
        return this.probability;
    }

    @Override
    public int hashCode() {
        // Agrees with equals: Double.hashCode and Double.compare both work from the bit pattern,
        // so NaN equals NaN and 0.0 differs from -0.0.
        return Double.valueOf(this.probability).hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SpySceneConfig) && Double.compare(this.probability, ((SpySceneConfig) obj).probability) == 0;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SpySceneConfig(probability=");
        stringBuilder.append(this.probability);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
