package app.categories.list;

import xyz.zentevia.spygame.common_ui.ContentStateView;

/**
 * Maps the download button's two events onto onLikeToggle.
 */
public final class ContentStateListener implements ContentStateView.Listener {
    public final u.f.a.g.a holder;
    public final CategoryHolderBinder state;

    public ContentStateListener(CategoryHolderBinder categoryHolderBinder, u.f.a.g.a holder) {
        this.state = categoryHolderBinder;
        this.holder = holder;
    }

    @Override
    public void onDeleteClick() {
        // Cancel passes FALSE and download passes TRUE, along with holder.F() as read when the
        // event fires.
        this.state.onLikeToggle.invoke(this.holder.F(), Boolean.FALSE);
    }

    @Override
    public void onDownloadClick() {
        this.state.onLikeToggle.invoke(this.holder.F(), Boolean.TRUE);
    }
}
