/*
 * Holds a titled list of Parcelable child items that can travel through a Parcel. writeToParcel
 * emits the title, a presence byte and the item count, then the element class and the list only
 * when the list is non-null. The Parcel constructor reads the same fields back in the same order,
 * so the two methods must change together.
 */
package app.expandable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Used for containing groupTitle and childItem
 */
public class ExpandableGroup<T extends Parcelable> implements Parcelable {

    public String title;
    public List<T> items;

    /**
     * A null list counts as zero items, so callers get 0 rather than an exception.
     */
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public ExpandableGroup(String title, List<T> items) {
        this.title = title;
        this.items = items;
    }

    public ExpandableGroup(Parcel in) {
        title = in.readString();
        // A byte of 1 means the writer had a list; 0 means items was null.
        byte tmpType = in.readByte();
        // Used only as the initial capacity of the new list; writeToParcel writes 0 here when the
        // list is null.
        int size = in.readInt();

        if (tmpType == 1) {
            items = new ArrayList<>(size);
            Class<T> tmp = (Class<T>) in.readSerializable();
            // The class loader of the serialized element class lets readList rebuild elements of
            // that type.
            in.readList(items, tmp.getClassLoader());
        } else {
            items = null;
        }
    }

    public static final Creator<ExpandableGroup> CREATOR = new Creator<ExpandableGroup>() {
        @Override
        public ExpandableGroup createFromParcel(Parcel in) {
            return new ExpandableGroup(in);
        }

        @Override
        public ExpandableGroup[] newArray(int size) {
            return new ExpandableGroup[size];
        }
    };

    @Override
    public String toString() {
        return "ExpandableGroup{" + "title='" + title + '\'' + ", items=" + items + '}';
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        if (items == null) {
            dest.writeByte((byte) 0);
            dest.writeInt(0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(items.size());
            // The element class is taken from the first item, so every item is expected to share
            // it. An empty list has none, and the group's class stands in for its loader.
            Class<?> tmp = items.isEmpty() ? getClass() : items.get(0).getClass();
            dest.writeSerializable(tmp);
            dest.writeList(items);
        }
    }
}
