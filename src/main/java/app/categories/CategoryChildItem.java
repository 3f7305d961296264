/*
 * Parcelable wrapper around one UiEntryBase, used as a child row of a CategoryGroup; equals and
 * hashCode follow the wrapped category, null included. A parcel round trip yields an item whose
 * category is null, so only items created directly carry their category.
 */
package app.categories;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.model.item.UiEntryBase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryChildItem implements Parcelable {
    /**
     * Creator Android uses to rebuild items from a parcel; the marker argument is ignored.
     */
    public static final CategoryChildItemCreator CREATOR = new CategoryChildItemCreator(null);
    public final UiEntryBase uiCategory;

    public CategoryChildItem(UiEntryBase uiCategory) {
        this.uiCategory = uiCategory;
    }

    public int describeContents() {
        // The parcel holds no file descriptors, so this returns 0.
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        // The category is not written to the parcel.
    }

    public int hashCode() {
        UiEntryBase category = this.uiCategory;
        // A null category hashes to 0, consistent with equals, which treats two null categories as
        // equal.
        return category != null ? category.hashCode() : 0;
    }

    public CategoryChildItem(Parcel parcel) {
        // Items restored from a parcel carry no category.
        this.uiCategory = null;
    }

    public boolean equals(Object obj) {
        // The same reference returns true at once; otherwise the other object must be a
        // CategoryChildItem whose category is equal under the null-aware areEqual.
        if (this != obj) {
            if (obj instanceof CategoryChildItem) {
                CategoryChildItem categoryChildItem = (CategoryChildItem) obj;
                if (Intrinsics.areEqual(this.uiCategory, categoryChildItem.uiCategory)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CategoryChildItem(uiCategory=");
        sb.append(this.uiCategory);
        sb.append(")");
        return sb.toString();
    }

    public static final class CategoryChildItemCreator implements Creator<CategoryChildItem> {
        public CategoryChildItemCreator(DefaultConstructorMarker marker) {
        }

        public CategoryChildItem createFromParcel(Parcel parcel) {
            return new CategoryChildItem(parcel);
        }

        public CategoryChildItem[] newArray(int i) {
            return new CategoryChildItem[i];
        }
    }
}
