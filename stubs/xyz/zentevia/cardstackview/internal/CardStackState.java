// Stand-in for the card-stack view of the maker's namespace (not served by the registries here):
// where the stack stands: its size, the top card, the drag offset and what is going on.
package xyz.zentevia.cardstackview.internal;

import xyz.zentevia.cardstackview.Direction;

public final class CardStackState {
    public enum Status {
        Idle, Dragging, SwipeAnimating, SwipeAnimated;

        /** The state a running swipe ends in; any other status settles to Idle. */
        public Status toAnimatedStatus() {
            return this == SwipeAnimating ? SwipeAnimated : Idle;
        }
    }

    public Status status = Status.Idle;
    public int width;
    public int height;
    public int dx;
    public int dy;
    public int topPosition;
    public int targetPosition = -1;

    public Direction getDirection() {
        if (Math.abs(dy) > Math.abs(dx)) {
            return dy < 0 ? Direction.Top : Direction.Bottom;
        }
        return dx < 0 ? Direction.Left : Direction.Right;
    }

    /** How far the top card has been dragged, from 0 to 1 at half the stack's width. */
    public float getRatio() {
        int half = Math.max(1, width / 2);
        return Math.min(1f, Math.max(Math.abs(dx), Math.abs(dy)) / (float) half);
    }
}
