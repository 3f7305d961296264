/*
 * Compares an old and a new list of selectable rows for DiffUtil. Two rows are the same item when
 * their data ids match. They are unchanged only when SelectableItem.equals holds, which also
 * checks the selected flag. A row whose selection was toggled is therefore reported as changed
 * content of the same item, not as a removal and an insert.
 */
package app.ui.itemlist.adapter;

import java.util.List;

import app.game.Identifiable;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class DiffCallback<T extends Identifiable> extends DiffUtil.Callback {
    public final List<SelectableItem<T>> newItems;
    public final List<SelectableItem<T>> oldItems;

    public DiffCallback(List<SelectableItem<T>> oldItems, List<SelectableItem<T>> newItems) {
        Intrinsics.checkNotNullParameter(oldItems, "oldList");
        Intrinsics.checkNotNullParameter(newItems, "newList");
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getNewListSize() {
        // The two list sizes bound the positions DiffUtil passes to the comparison methods.
        return this.newItems.size();
    }

    @Override
    public int getOldListSize() {
        return this.oldItems.size();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(this.oldItems.get(oldItemPosition), this.newItems.get(newItemPosition));
    }

    /**
     * Compares only the data ids, so two wrappers can match here and still differ in areContentsTheSame.
     */
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return (this.oldItems.get(oldItemPosition)).data.getId() == (this.newItems.get(newItemPosition)).data.getId();
    }
}
