/*
 * Turns a Kotlin block into a click listener; each click calls the block.
 */
package app.spy.game.util;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs the block with its view on each click.
 */
public final class OnClickBlockListener implements View.OnClickListener {
    public final View view;
    public final Function1<? super View, Unit> block;

    public OnClickBlockListener(View view, Function1<? super View, Unit> block) {
        this.view = view;
        this.block = block;
    }

    @Override
    public void onClick(View clicked) {
        // Passes the view given at construction, not the clicked one, so one listener can act for
        // another view.
        block.invoke(view);
    }
}
