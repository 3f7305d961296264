/*
 * Immutable value pairing an Android resource id with a background colour string. Two styles are
 * equal only when both the id and the colour string match, and hashCode is derived from the same
 * two fields.
 */
package app.card;

import kotlin.jvm.internal.Intrinsics;

public final class CardStyle {

    public final int resId;
    public final String backgroundColor;

    public CardStyle(int resId, String backgroundColor) {
        // A null colour is rejected with the Kotlin null-parameter exception before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(backgroundColor, "backgroundColor");
        this.resId = resId;
        this.backgroundColor = backgroundColor;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CardStyle) {
                CardStyle that = (CardStyle) other;
                if (this.resId == that.resId && Intrinsics.areEqual(this.backgroundColor, that.backgroundColor)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Combines the fields as id * 31 plus the colour's hash, so equal styles hash alike; for
     * example, resId 2 with a colour hashing to 5 gives 67.
     */
    public int hashCode() {
        int result = this.resId;
        String color = this.backgroundColor;
        result = result * 31 + (color != null ? color.hashCode() : 0);
        return result;
    }

    public String toString() {
        return "CardStyle(resId=" + this.resId + ", backgroundColor=" + this.backgroundColor + ")";
    }
}
