/*
 * Shows the back of a player's card. updateContent marks the host's card by showing a message and
 * tinting the background, and it sets the player number text. Child views come from a per-instance
 * id cache.
 */
package xyz.zentevia.spygame.ui.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.HashMap;

import xyz.zentevia.spygame.R;
import xyz.zentevia.spygame.utils.ViewUtils;

public final class ShirtCardView extends FrameLayout {
    public HashMap<Integer, View> viewCache;

    public ShirtCardView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        FrameLayout.inflate(context, R.layout.card_shirt_view, this);
    }

    // Looks up a child view by id once and caches it
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // Missing ids are cached as null and looked up again on each call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public final void updateContent(boolean isHost, Integer playerNumber) {
        View messageView = (TextView) findCachedViewById(R.id.messageView);
        messageView.setVisibility(isHost ? View.VISIBLE : View.GONE);
        // Non-host cards clear the filter, so a reused view loses an earlier host tint.
        if (isHost) {
            ((ImageView) findCachedViewById(R.id.shirtBackground)).setColorFilter(ContextCompat.getColor(getContext(), R.color.colorFilter));
        } else {
            ImageView shirtBackground = (ImageView) findCachedViewById(R.id.shirtBackground);
            shirtBackground.setColorFilter(null);
        }
        TextView playerNumView = (TextView) findCachedViewById(R.id.playerNumView);
        // A null player number passes null to ViewUtils.setText instead of a string.
        ViewUtils.setText(playerNumView, playerNumber != null ? String.valueOf(playerNumber.intValue()) : null);
    }
}
