// Stand-in for the card-stack view of the maker's namespace (not served by the registries here):
// hears the top card being dragged, swiped, cancelled, shown and removed.
package xyz.zentevia.cardstackview;

import android.view.View;

public interface CardStackListener {
    void onCardDragging(Direction direction, float ratio);

    void onCardSwiped(Direction direction);

    void onCardRewound();

    void onCardCanceled();

    void onCardAppeared(View view, int position);

    void onCardDisappeared(View view, int position);
}
