package app.spy.game.ui;

import xyz.zentevia.spygame.R;

/**
 * The attribute sets of the app's own views.
 */
public final class Styleable {
    public static final int[] ShadowLayout = R.styleable.ShadowLayout;

    private Styleable() {
    }
}
