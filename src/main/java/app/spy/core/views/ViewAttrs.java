package app.spy.core.views;

import xyz.zentevia.spygame.R;

/**
 * The attribute sets of the app's expandable text view.
 */
public final class ViewAttrs {
    public static final int[] expandableTextView = R.styleable.ExpandableTextView;

    private ViewAttrs() {
    }
}
