// Stand-in for the card-stack view of the maker's namespace (not served by the registries here):
// lays the adapter's cards out as a stack, lets the user drag the top card and swipes it away
// once the drag passes the threshold, reporting each step to its listener.
package xyz.zentevia.cardstackview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import xyz.zentevia.cardstackview.internal.CardStackState;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    /** The recycler of the last layout pass, for tasks that lay the stack out again. */
    public static RecyclerView.Recycler recycler;

    public final CardStackListener listener;
    public final CardStackSetting setting = new CardStackSetting();
    public final CardStackState state = new CardStackState();
    private final float density;
    /** Set when the adapter or its data changed, so the next layout pass reports the top card as appeared. */
    private boolean structureChanged = true;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.listener = listener;
        this.density = context.getResources().getDisplayMetrics().density;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State s) {
        CardStackLayoutManager.recycler = recycler;
        state.width = getWidth();
        state.height = getHeight();
        layoutCards(recycler);
        View top = getTopView();
        // A card that comes on top because the one above left is reported by SwipeNotifyTask.
        if (top != null && structureChanged) {
            structureChanged = false;
            listener.onCardAppeared(top, state.topPosition);
        }
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        structureChanged = true;
    }

    @Override
    public void onItemsChanged(RecyclerView recyclerView) {
        structureChanged = true;
    }

    private void layoutCards(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int right = getWidth() - getPaddingRight();
        int bottom = getHeight() - getPaddingBottom();
        int last = Math.min(state.topPosition + setting.visibleCount, getItemCount());
        for (int i = state.topPosition; i < last; i++) {
            View child = recycler.getViewForPosition(i);
            addView(child, 0);
            measureChildWithMargins(child, 0, 0);
            layoutDecoratedWithMargins(child, getPaddingLeft(), getPaddingTop(), right, bottom);
            if (i == state.topPosition) {
                child.setTranslationX(state.dx);
                child.setTranslationY(state.dy);
                resetScale(child);
                updateRotation(child);
                updateOverlay(child);
            } else {
                updateTranslation(child, i - state.topPosition);
                updateScale(child, i - state.topPosition);
                child.setRotation(0.0f);
                resetOverlay(child);
            }
        }
    }

    /** The card on top of the stack, or null once every card has gone. */
    public View getTopView() {
        return findViewByPosition(state.topPosition);
    }

    private boolean swipeable(Direction first, Direction second) {
        return setting.swipeableMethod == SwipeableMethod.Manual
                && (setting.directions.contains(first) || setting.directions.contains(second));
    }

    @Override
    public boolean canScrollHorizontally() {
        return swipeable(Direction.Left, Direction.Right);
    }

    @Override
    public boolean canScrollVertically() {
        return swipeable(Direction.Top, Direction.Bottom);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State s) {
        state.dx -= dx;
        return drag();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State s) {
        state.dy -= dy;
        return drag();
    }

    private int drag() {
        View top = getTopView();
        if (top == null) {
            return 0;
        }
        state.status = CardStackState.Status.Dragging;
        top.setTranslationX(state.dx);
        top.setTranslationY(state.dy);
        updateRotation(top);
        listener.onCardDragging(state.getDirection(), state.getRatio());
        return 0;
    }

    @Override
    public void onScrollStateChanged(int scrollState) {
        if (scrollState != RecyclerView.SCROLL_STATE_IDLE || state.status != CardStackState.Status.Dragging) {
            return;
        }
        View top = getTopView();
        if (top != null && state.getRatio() >= setting.swipeThreshold && setting.directions.contains(state.getDirection())) {
            Direction direction = state.getDirection();
            state.status = CardStackState.Status.SwipeAnimating;
            listener.onCardDisappeared(top, state.topPosition);
            state.status = state.status.toAnimatedStatus();
            state.topPosition++;
            if (state.topPosition == state.targetPosition) {
                state.targetPosition = -1;
            }
            new Handler(Looper.getMainLooper()).post(new SwipeNotifyTask(this, direction));
        } else {
            state.status = CardStackState.Status.Idle;
            listener.onCardCanceled();
        }
        state.dx = 0;
        state.dy = 0;
        requestLayout();
    }

    public void resetScale(View view) {
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);
    }

    /** A card deeper in the stack by index is drawn smaller. */
    public void updateScale(View view, int index) {
        float scale = (float) Math.pow(setting.scaleInterval, index);
        view.setScaleX(scale);
        view.setScaleY(scale);
    }

    /** A card deeper in the stack by index peeks out from the stackFrom side. */
    public void updateTranslation(View view, int index) {
        float offset = index * setting.translationInterval * density;
        view.setTranslationX(0.0f);
        if (setting.stackFrom == StackFrom.Top) {
            view.setTranslationY(-offset);
        } else if (setting.stackFrom == StackFrom.Bottom) {
            view.setTranslationY(offset);
        } else {
            view.setTranslationY(0.0f);
        }
    }

    /** The top card leans with the drag, up to maxDegree at a full drag. */
    public void updateRotation(View view) {
        float degree = state.width == 0 ? 0.0f : setting.maxDegree * state.dx / state.width;
        view.setRotation(degree);
    }

    /** The top card fades as it is dragged away. */
    public void updateOverlay(View view) {
        view.setAlpha(1.0f - 0.5f * state.getRatio());
    }

    public void resetOverlay(View view) {
        view.setAlpha(1.0f);
    }
}
