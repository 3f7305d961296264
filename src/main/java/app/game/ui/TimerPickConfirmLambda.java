/*
 * Confirm action of the TimerView duration dialog. It turns the minute and second pickers into a
 * total in seconds, stores that as the view's duration, then runs the callback passed in.
 */
package app.game.ui;

import android.widget.NumberPicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import xyz.zentevia.spygame.ui.custom_views.TimerView;

public final class TimerPickConfirmLambda extends Lambda<Unit> implements Function0<Unit> {
    public final TimerView timerView;
    public final NumberPicker minutesPicker;
    public final NumberPicker secondsPicker;
    public final Function0 onConfirmed;

    @Override
    public Unit invoke() {
        final TimerView timerView = this.timerView;
        final NumberPicker minutesPicker = this.minutesPicker;
        final int n = minutesPicker.getValue() * 60;
        final NumberPicker secondsPicker = this.secondsPicker;
        // The total is minutes times 60 plus seconds, so 2 and 30 give 150. The duration is set
        // before onConfirmed, so the callback reads the new value.
        timerView.setDuration(secondsPicker.getValue() + n);
        this.onConfirmed.invoke();
        return Unit.INSTANCE;
    }

    public TimerPickConfirmLambda(final TimerView timerView, final NumberPicker minutesPicker, final NumberPicker secondsPicker, final Function0 onConfirmed) {
        super(0);
        this.timerView = timerView;
        this.minutesPicker = minutesPicker;
        this.secondsPicker = secondsPicker;
        this.onConfirmed = onConfirmed;
    }
}
