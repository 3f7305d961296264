// Stand-in for the card-stack view of the maker's namespace (not served by the registries here):
// how the stack is drawn and swiped.
package xyz.zentevia.cardstackview;

import java.util.List;

public final class CardStackSetting {
    public StackFrom stackFrom = StackFrom.None;
    /** The offset between stacked cards, in dp. */
    public float translationInterval = 8.0f;
    public float scaleInterval = 0.95f;
    public float maxDegree = 20.0f;
    public int visibleCount = 3;
    /** The share of half the width a drag must pass to swipe the card away. */
    public float swipeThreshold = 0.3f;
    public List<Direction> directions = Direction.HORIZONTAL;
    public SwipeableMethod swipeableMethod = SwipeableMethod.Manual;
}
