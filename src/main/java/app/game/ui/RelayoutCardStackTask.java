/*
 * Works on the layout manager held in GameState and the recycler held statically on
 * CardStackLayoutManager, so both must be set before it runs. It changes the stack state first,
 * then posts the swipe notification, then rebuilds the visible cards from the new top position.
 */
package app.game.ui;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import xyz.zentevia.cardstackview.Direction;
import xyz.zentevia.cardstackview.SwipeNotifyTask;
import xyz.zentevia.cardstackview.internal.CardStackState;
import xyz.zentevia.cardstackview.CardStackLayoutManager;

// Finishes the swipe of the top card and lays out the visible cards again.
public final class RelayoutCardStackTask implements Runnable {
    @Override
    public void run() {
        final CardStackLayoutManager layoutManager = GameState.layoutManager;
        final RecyclerView.Recycler recycler = CardStackLayoutManager.recycler;
        CardStackState state = layoutManager.state;
        state.width = layoutManager.getWidth();
        state.height = layoutManager.getHeight();
        layoutManager.removeAndRecycleView(layoutManager.getTopView(), recycler);
        // The direction is read before the state changes below and is passed to the notification.
        final Direction swipeState = layoutManager.state.getDirection();
        state.status = state.status.toAnimatedStatus();
        final int topPosition = state.topPosition;
        state.topPosition = topPosition + 1;
        state.dx = 0;
        state.dy = 0;
        // Once the new top reaches a pending target, -1 marks that no target remains.
        if (state.topPosition == state.targetPosition) {
            state.targetPosition = -1;
        }
        // Handler() binds to the current thread's looper, so the notification runs after this
        // method returns and after the cards are laid out.
        new Handler().post(new SwipeNotifyTask(layoutManager, swipeState));
        layoutManager.detachAndScrapAttachedViews(recycler);
        final int paddingTop = layoutManager.getPaddingTop();
        final int paddingLeft = layoutManager.getPaddingLeft();
        final int right = layoutManager.getWidth() - layoutManager.getPaddingRight();
        final int bottom = layoutManager.getHeight() - layoutManager.getPaddingBottom();
        // Cards run from the new top for at most visibleCount items and stop at the item count.
        // With top 5, visibleCount 3 and 6 items, only position 5 is laid out.
        for (int i = layoutManager.state.topPosition; i < layoutManager.state.topPosition + layoutManager.setting.visibleCount && i < layoutManager.getItemCount(); ++i) {
            final View child = recycler.getViewForPosition(i);
            // Adding each view at index 0 puts later cards below earlier ones, so the top card is
            // drawn last, on top.
            layoutManager.addView(child, 0);
            layoutManager.measureChildWithMargins(child, 0, 0);
            layoutManager.layoutDecoratedWithMargins(child, paddingLeft, paddingTop, right, bottom);
            child.setTranslationX(0.0f);
            child.setTranslationY(0.0f);
            layoutManager.resetScale(child);
            child.setRotation(0.0f);
            layoutManager.resetOverlay(child);
            final int currentTop = state.topPosition;
            if (i == currentTop) {
                // dx and dy were cleared above, so the top card sits unshifted.
                child.setTranslationX(state.dx);
                child.setTranslationY(layoutManager.state.dy);
                layoutManager.resetScale(child);
                layoutManager.updateRotation(child);
                layoutManager.updateOverlay(child);
            }
            else {
                final int index = i - currentTop;
                layoutManager.updateTranslation(child, index);
                layoutManager.updateScale(child, index);
                child.setRotation(0.0f);
                layoutManager.resetOverlay(child);
            }
        }
        if (layoutManager.state.status == CardStackState.Status.Dragging) {
            layoutManager.listener.onCardDragging(layoutManager.state.getDirection(), layoutManager.state.getRatio());
        }
    }
}
