// Stand-in for the card-stack view of the maker's namespace (not served by the registries here):
// tells the listener that the top card was swiped away and which card now lies on top.
package xyz.zentevia.cardstackview;

import android.view.View;

public final class SwipeNotifyTask implements Runnable {
    private final CardStackLayoutManager layoutManager;
    private final Direction direction;

    public SwipeNotifyTask(CardStackLayoutManager layoutManager, Direction direction) {
        this.layoutManager = layoutManager;
        this.direction = direction;
    }

    @Override
    public void run() {
        layoutManager.listener.onCardSwiped(direction);
        View top = layoutManager.getTopView();
        if (top != null) {
            layoutManager.listener.onCardAppeared(top, layoutManager.state.topPosition);
        }
    }
}
