/*
 * List view callbacks plus a hook for marking an item checked or unchecked.
 */
package app.invites;

import app.game.Identifiable;

public interface ItemCheckListener<I extends Identifiable> extends ItemListView<I> {
    void setItemChecked(I item, boolean checked);
}
