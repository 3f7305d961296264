/*
 * Applies a new maximum to the spies count picker. It turns random mode off, sets the max, and
 * lowers the current count when it exceeds that max.
 */
package app.creategame;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import xyz.zentevia.spygame.R;
import xyz.zentevia.spygame.ui.custom_views.SpiesPickerView;
import xyz.zentevia.spygame.ui.game_creation.CreateGameActivity;

public final class SpiesCountListener extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final CreateGameActivity activity;

    public SpiesCountListener(CreateGameActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Integer max) {
        SpiesPickerView input = (SpiesPickerView) activity.findCachedView(R.id.spiesCountView);
        input.setRandom(false);
        input.setMax(max);
        // Clamping keeps the count within the new range. For example, with a max of 3 a count of 4
        // becomes 3, while a count of 2 stays 2.
        if (input.getCount() > max) {
            input.setCount(max);
        }
        return Unit.INSTANCE;
    }
}
