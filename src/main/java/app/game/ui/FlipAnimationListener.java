/*
 * Completes a card flip when its animation ends. It swaps which face of the CardFlipView is
 * visible to match currentSide, then reports that side to the view's flip listener if one is set.
 */
package app.game.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import xyz.zentevia.spygame.ui.custom_views.CardFlipView;

public final class FlipAnimationListener extends AnimatorListenerAdapter {
    public final CardFlipView cardFlipView;

    @Override
    public void onAnimationEnd(Animator animator) {
        // Ordinal 0 shows the front and hides the back, and ordinal 1 does the reverse. Any other
        // ordinal changes no visibility.
        int ordinal = this.cardFlipView.currentSide.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                View backLayout = this.cardFlipView.cardBackLayout;
                // The hidden face is INVISIBLE, so it keeps its layout space.
                backLayout.setVisibility(View.VISIBLE);
                View frontLayout = this.cardFlipView.cardFrontLayout;
                frontLayout.setVisibility(View.INVISIBLE);
            }
        } else {
            View backLayout = this.cardFlipView.cardBackLayout;
            backLayout.setVisibility(View.INVISIBLE);
            View frontLayout = this.cardFlipView.cardFrontLayout;
            frontLayout.setVisibility(View.VISIBLE);
        }

        // The listener is called after the faces are swapped, so it sees the final layout.
        final Function2<CardFlipView, CardFlipView.Side, Unit> onFlipListener = this.cardFlipView.getOnFlipListener();
        if (onFlipListener != null) {
            onFlipListener.invoke(this.cardFlipView, this.cardFlipView.currentSide);
        }

    }

    public FlipAnimationListener(final CardFlipView cardFlipView) {
        super();
        this.cardFlipView = cardFlipView;
    }
}
