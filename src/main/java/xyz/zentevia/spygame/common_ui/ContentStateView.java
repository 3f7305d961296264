/*
 * An image button that shows a content item's load state as one of three icons: delete when
 * loaded, a progress drawable while loading, and download when not loaded. Taps go to a
 * ContentStateClickListener bound to this view, and setState both swaps the icon and turns
 * clicking off during loading.
 */
package xyz.zentevia.spygame.common_ui;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.common.view.ContentStateClickListener;

import androidx.appcompat.widget.AppCompatImageView;

import xyz.zentevia.spygame.R;

public final class ContentStateView extends AppCompatImageView {
    public Listener listener;
    public LoadState state = LoadState.NOT_LOADED;

    public ContentStateView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Matches the initial NOT_LOADED state; set before any setState call.
        setImageResource(R.drawable.ic_download);
        setOnClickListener(new ContentStateClickListener(this));
    }

    public final Listener getListener() {
        return this.listener;
    }

    public final void setState(LoadState loadState) {
        this.state = loadState;
        // The branches depend on declaration order in LoadState (0 LOADED, 1 LOADING, 2
        // NOT_LOADED), so reordering the enum swaps the icons.
        int ordinal = loadState.ordinal();
        if (ordinal == 0) {
            setImageResource(R.drawable.ic_delete);
        } else if (ordinal == 1) {
            setImageResource(R.drawable.progress);
        } else if (ordinal == 2) {
            setImageResource(R.drawable.ic_download);
        }
        // No clicks while content is loading
        setClickable(this.state != LoadState.LOADING);
    }

    public final LoadState getState() {
        return this.state;
    }

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    public enum LoadState {
        LOADED,
        LOADING,
        NOT_LOADED
    }

    public interface Listener {
        void onDownloadClick();

        void onDeleteClick();
    }
}
