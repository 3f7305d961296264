/*
 * Handles taps on the game screen, with the owning GameActivity supplying both the cached text
 * view and the suggestion list; variant, fixed at construction, selects the action.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import app.game.Suggestion;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;
import xyz.zentevia.spygame.R;
import xyz.zentevia.spygame.ui.game.GameActivity;

/**
 * Variant 0 hides the clicked view. Variant 1 shows textView and fills it from a Suggestion picked
 * out of suggests. Other values throw.
 */
public final class GameViewClickListener implements View.OnClickListener {
    public final int variant;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        if (i != 0) {
            if (i == 1) {
                // The view is fetched through the activity's cache on each click rather than held
                // here.
                TextView textView = (TextView) ((GameActivity) this.owner).findViewByIdCached(R.id.textView);
                Intrinsics.checkNotNullExpressionValue(textView, "textView");
                textView.setVisibility(View.VISIBLE);
                // Picks one entry uniformly with the default random source; an empty suggests list
                // makes random throw NoSuchElementException.
                textView.setText(CollectionsKt.random(((GameActivity) this.owner).suggests, Random.Default).getText());
                return;
            }
            throw null;
        }
        List<Suggestion> list = ((GameActivity) this.owner).suggests;
        Intrinsics.checkNotNullExpressionValue(view, "it");
        // GONE also frees the view's layout space, unlike INVISIBLE.
        view.setVisibility(View.GONE);
    }

    public GameViewClickListener(int variant, Object owner) {
        this.variant = variant;
        this.owner = owner;
    }
}
