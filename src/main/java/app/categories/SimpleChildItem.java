/*
 * Parcelable child row holding one string, which CategoryAdapter shows as plain, non-clickable
 * text. The string is written to and read back from the parcel, so the value survives a round
 * trip. equals and hashCode follow the string, null included.
 */
package app.categories;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleChildItem implements Parcelable {
    public static final Creator<SimpleChildItem> CREATOR = new SimpleChildItemCreator();
    public final String item;

    public int describeContents() {
        return 0;
    }

    public static final class SimpleChildItemCreator implements Creator<SimpleChildItem> {
        public SimpleChildItem createFromParcel(Parcel parcel) {
            // Reads back the single string that writeToParcel wrote; any added fields must be read
            // in the same order they are written.
            return new SimpleChildItem(parcel.readString());
        }

        public SimpleChildItem[] newArray(int i) {
            return new SimpleChildItem[i];
        }
    }

    public SimpleChildItem(String item) {
        this.item = item;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.item);
    }

    public int hashCode() {
        String str = this.item;
        // A null string hashes to 0, consistent with equals, where two items with null strings
        // compare equal.
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    public boolean equals(Object obj) {
        // The same reference returns true at once; otherwise the other object must be a
        // SimpleChildItem with an equal string under the null-aware areEqual.
        if (this != obj) {
            if (obj instanceof SimpleChildItem) {
                SimpleChildItem simpleChildItem = (SimpleChildItem) obj;
                if (Intrinsics.areEqual(this.item, simpleChildItem.item)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SimpleChildItem(item=");
        sb.append(this.item);
        sb.append(")");
        return sb.toString();
    }
}
