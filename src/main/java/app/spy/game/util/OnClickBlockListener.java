package app.spy.game.util;

import android.view.View;

import kotlin.Unit;
import y.p.b.l;

/**
 * Runs the block with its view on each click.
 */
public final class OnClickBlockListener implements View.OnClickListener {
    public final View view;
    public final l<? super View, Unit> block;

    public OnClickBlockListener(View view, l<? super View, Unit> block) {
        this.view = view;
        this.block = block;
    }

    @Override
    public void onClick(View clicked) {
        block.f(view);
    }
}
