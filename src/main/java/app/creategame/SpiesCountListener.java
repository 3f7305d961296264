package app.creategame;

import xyz.zentevia.spygame.R;
import xyz.zentevia.spygame.ui.custom_views.SpiesPickerView;
import xyz.zentevia.spygame.ui.game_creation.CreateGameActivity;

public final class SpiesCountListener extends y.p.c.k implements y.p.b.l<Integer, kotlin.Unit> {
    public final CreateGameActivity activity;

    public SpiesCountListener(CreateGameActivity activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * Lowering the max alone would leave a larger count in place, so the count is clamped down to
     * the new max.
     */
    @Override
    public kotlin.Unit f(Integer max) {
        SpiesPickerView input = (SpiesPickerView) activity.findCachedView(R.id.spiesCountView);
        input.setRandom(false);
        input.setMax(max);
        if (input.getCount() > max) {
            input.setCount(max);
        }
        return kotlin.Unit.INSTANCE;
    }
}
