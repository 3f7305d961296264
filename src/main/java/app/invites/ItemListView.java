/*
 * Callbacks a list adapter sends to its host: item clicks, bulk deletion of data and delete-action
 * visibility.
 */
package app.invites;

import app.game.Identifiable;

import java.util.List;

public interface ItemListView<I extends Identifiable> {
    void deleteItems(List<? extends I> items);

    void onItemClicked(I item);

    void setDeleteVisible(boolean state);
}
