/*
 * Confirm action for a TimerPickerView's duration dialog. It reads the minute and second pickers
 * at call time and stores minutes times 60 plus seconds through setDurationSec, so 1 and 45 give
 * 105.
 */
package app.game.ui;

import android.widget.NumberPicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import xyz.zentevia.spygame.ui.custom_views.TimerPickerView;

public final class TimerPickerCommitLambda extends Lambda<Unit> implements Function0<Unit> {
    public final TimerPickerView timerPickerView;
    public final NumberPicker minutesPicker;
    public final NumberPicker secondsPicker;

    @Override
    public Unit invoke() {
        final TimerPickerView timerPickerView = this.timerPickerView;
        final NumberPicker minutesPicker = this.minutesPicker;
        final int n = minutesPicker.getValue() * 60;
        final NumberPicker secondsPicker = this.secondsPicker;
        // Unlike TimerPickConfirmLambda, it runs no follow-up callback; the new value is only
        // stored on the picker.
        timerPickerView.setDurationSec(secondsPicker.getValue() + n);
        return Unit.INSTANCE;
    }

    public TimerPickerCommitLambda(final TimerPickerView timerPickerView, final NumberPicker minutesPicker, final NumberPicker secondsPicker) {
        super(0);
        this.timerPickerView = timerPickerView;
        this.minutesPicker = minutesPicker;
        this.secondsPicker = secondsPicker;
    }
}
