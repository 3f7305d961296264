package app.ui.common.view;

import android.view.View;

import xyz.zentevia.spygame.common_ui.ContentStateView;

/**
 * A tap on a downloaded category asks to delete it, a tap on one not downloaded asks to download
 * it; while loading the view is not clickable.
 */
public final class ContentStateClickListener implements View.OnClickListener {
    public final ContentStateView view;

    public ContentStateClickListener(ContentStateView view) {
        this.view = view;
    }

    @Override
    public void onClick(View clicked) {
        ContentStateView.Listener listener = view.getListener();
        if (listener == null) {
            return;
        }
        if (view.getState() == ContentStateView.LoadState.LOADED) {
            listener.onDeleteClick();
        } else if (view.getState() == ContentStateView.LoadState.NOT_LOADED) {
            listener.onDownloadClick();
        }
    }
}
