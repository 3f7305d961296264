/*
 * Holds one invite's promocode and count, read from the JSON keys "promocode" and "count" through
 * Gson's SerializedName, and is Serializable. Equality, hash and text form all use both fields, so
 * two infos with the same code and count compare equal.
 */
package app.invite;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class InviteInfo implements Serializable {
    @SerializedName("promocode")
    private String promocode;

    public final String getPromocode() {
        return promocode;
    }

    @SerializedName("count")
    private int count;

    public final int getCount() {
        return count;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InviteInfo)) {
            return false;
        }
        InviteInfo inviteInfo = (InviteInfo) other;
        return Intrinsics.areEqual(this.promocode, inviteInfo.promocode) && this.count == inviteInfo.count;
    }

    @Override
    public int hashCode() {
        String str = this.promocode;
        // Combines as hash(promocode) * 31 + count, with a null promocode counting as 0; for
        // example a null code with count 3 hashes to 3.
        return ((str != null ? str.hashCode() : 0) * 31) + this.count;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("InviteInfo(promocode=");
        builder.append(this.promocode);
        builder.append(", count=");
        builder.append(this.count);
        builder.append(")");
        return builder.toString();
    }
}
