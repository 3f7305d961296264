/*
 * Callback that sets the visibility of the suggestions picker and the timer picker from one
 * boolean. When a phrase can be entered both are hidden, otherwise both are shown.
 */
package app.creategame;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import xyz.zentevia.spygame.R;
import xyz.zentevia.spygame.ui.custom_views.BoolPickerView;
import xyz.zentevia.spygame.ui.custom_views.TimerPickerView;
import xyz.zentevia.spygame.ui.game_creation.CreateGameActivity;

public final class PickersVisibilityListener extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final CreateGameActivity activity;

    public PickersVisibilityListener(CreateGameActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Boolean canEnterPhrase) {
        BoolPickerView menView = (BoolPickerView) activity.findCachedView(R.id.withSuggestsView);
        // GONE takes the views out of layout, unlike INVISIBLE. A null Boolean would throw when
        // unboxed in this condition.
        menView.setVisibility(canEnterPhrase ? View.GONE : View.VISIBLE);

        TimerPickerView timerView = (TimerPickerView) activity.findCachedView(R.id.timerView);
        timerView.setVisibility(canEnterPhrase ? View.GONE : View.VISIBLE);
        return Unit.INSTANCE;
    }
}
