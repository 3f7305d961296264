/*
 * Pairs a data item with a mutable selected flag for list rows. Equality and the hash both combine
 * the data with the flag, so toggling selection changes both. toString shows only the data, which
 * is the text the adapter puts in each row.
 */
package app.ui.itemlist.adapter;

import app.game.Identifiable;

import kotlin.jvm.internal.Intrinsics;

public final class SelectableItem<T extends Identifiable> {
    public T data;
    public boolean selected;

    public SelectableItem(T data, boolean selected, int i) {
        // When bit 2 of i is set, the passed selected value is ignored and false is used; with i =
        // 0 the argument is kept.
        selected = (i & 2) != 0 ? false : selected;
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectableItem)) {
            return false;
        }
        T t = this.data;
        SelectableItem selectableItem = (SelectableItem) other;
        return Intrinsics.areEqual(t, selectableItem.data) && this.selected == selectableItem.selected;
    }

    @Override
    public int hashCode() {
        T t = this.data;
        int hashCode = (t != null ? t.hashCode() : 0) * 31;
        boolean z = this.selected;
        // Example: a data hash of 5 gives 5 * 31 + 1 = 156 when selected and 155 when not.
        return (z ? 1 : 0) + hashCode;
    }

    @Override
    public String toString() {
        return this.data.toString();
    }
}
