/*
 * Refreshes a TimerPickerView's value text from its current durationSec and ignores the View it
 * receives. This is the same action TimerToggleClickListener builds inline.
 */
package app.game.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import xyz.zentevia.spygame.ui.custom_views.TimerPickerView;

public final class TimerPickerUpdateLambda extends Lambda<Unit> implements Function1<View, Unit> {
    public final TimerPickerView timerPickerView;

    @Override
    public Unit invoke(final View receiver) {
        final TimerPickerView pickerView = this.timerPickerView;
        TimerPickerView.updateValueText(pickerView, pickerView.getDurationSec());
        return Unit.INSTANCE;
    }

    public TimerPickerUpdateLambda(final TimerPickerView timerPickerView) {
        super(1);
        this.timerPickerView = timerPickerView;
    }
}
