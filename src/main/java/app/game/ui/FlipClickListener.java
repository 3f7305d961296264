/*
 * Click handler that calls flip on its CardFlipView each time the view it is attached to is
 * clicked.
 */
package app.game.ui;

import android.view.View;

import xyz.zentevia.spygame.ui.custom_views.CardFlipView;

public final class FlipClickListener implements View.OnClickListener {
    public final CardFlipView cardFlipView;

    @Override
    public final void onClick(final View view) {
        final int defaultFlags = CardFlipView.DEFAULT_FLAGS;
        this.cardFlipView.flip();
    }

    public FlipClickListener(final CardFlipView cardFlipView) {
        this.cardFlipView = cardFlipView;
    }
}
