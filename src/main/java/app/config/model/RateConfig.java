/*
 * Gson-bound rate section with a single inAppReview flag, false when the key is missing.
 * getInAppReview and isInAppReviewEnabled return the same field.
 */
package app.config.model;

import com.google.gson.annotations.SerializedName;

public final class RateConfig {
    @SerializedName("inAppReview")
    private boolean inAppReview;

    public final boolean getInAppReview() {
        return this.inAppReview;
    }

    public final boolean isInAppReviewEnabled() {
        return this.inAppReview;
    }

    @Override
    public int hashCode() {
        // Gives 1 for true and 0 for false, in step with equals, which compares only this flag.
        return this.inAppReview ? 1 : 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RateConfig) {
            return this.inAppReview == ((RateConfig) obj).inAppReview;
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        // Prints as RateConfig(inAppReview=true) or RateConfig(inAppReview=false).
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("RateConfig(inAppReview=");
        stringBuilder.append(this.inAppReview);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
