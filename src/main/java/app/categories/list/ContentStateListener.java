/*
 * Forwards the download and delete clicks of a remote category's content state button to the
 * owning CategoryHolderBinder's onLikeToggle callback, together with the holder's current item.
 */
package app.categories.list;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import xyz.zentevia.spygame.common_ui.ContentStateView;

public final class ContentStateListener implements ContentStateView.Listener {
    public final AdapterDelegateViewHolder holder;
    public final CategoryHolderBinder state;

    public ContentStateListener(CategoryHolderBinder categoryHolderBinder, AdapterDelegateViewHolder holder) {
        this.state = categoryHolderBinder;
        this.holder = holder;
    }

    @Override
    public void onDeleteClick() {
        // Cancel passes FALSE and download passes TRUE, along with holder.getItem() as read when the
        // event fires.
        this.state.onLikeToggle.invoke(this.holder.getItem(), Boolean.FALSE);
    }

    /**
     * Uses the same callback as delete; the two clicks are told apart only by the boolean.
     */
    @Override
    public void onDownloadClick() {
        this.state.onLikeToggle.invoke(this.holder.getItem(), Boolean.TRUE);
    }
}
