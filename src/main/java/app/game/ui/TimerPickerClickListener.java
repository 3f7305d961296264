/*
 * Opens the TimerView duration dialog on click. The pickers start from the view's current
 * durationMs, split into whole minutes and seconds. OK runs TimerPickConfirmLambda, which saves
 * the picked total, and then DurationActionCallback, which passes the view's duration to its
 * action listener if one is set. Cancel only closes the dialog.
 */
package app.game.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import app.dialog.ActionClickListener;
import app.ui.dialog.UiExtensionsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import xyz.zentevia.spygame.R;
import xyz.zentevia.spygame.ui.custom_views.TimerView;

public final class TimerPickerClickListener implements View.OnClickListener {
    public final TimerView timerView;

    @Override
    public final void onClick(final View view) {
        final TimerView timerView = this.timerView;

        // Reads the duration back from the view at call time, so it sees what the confirm lambda
        // just stored.
        final class DurationActionCallback extends Lambda<Unit> implements Function0<Unit> {
            @Override
            public Unit invoke() {
                final Function1<Integer, Unit> actionClickListener = TimerPickerClickListener.this.timerView.getActionClickListener();
                if (actionClickListener != null) {
                    actionClickListener.invoke(TimerPickerClickListener.this.timerView.getDuration());
                }
                return Unit.INSTANCE;
            }

            DurationActionCallback() {
                super(0);
            }
        }

        final DurationActionCallback durationActionCallback = new DurationActionCallback();
        final List<String> list = TimerView.spyList;
        final View dialogView = LayoutInflater.from(timerView.getContext()).inflate(R.layout.timer_pick_value_layout, null);
        // Integer division drops the sub-second part: 150500 ms gives 150 s, which is 2 minutes
        // and 30 seconds.
        final int totalSeconds = timerView.durationMs / 1000;
        final int minutes = totalSeconds / 60;
        final NumberPicker minutesPicker = (NumberPicker) dialogView.findViewById(R.id.minutesPicker);
        // Minutes range from 0 to 20 and seconds from 0 to 59, so the dialog can pick up to 20 min
        // 59 s.
        minutesPicker.setMaxValue(20);
        minutesPicker.setMinValue(0);
        minutesPicker.setValue(minutes);
        final NumberPicker secondsPicker = (NumberPicker) dialogView.findViewById(R.id.secondsPicker);
        secondsPicker.setMaxValue(59);
        secondsPicker.setMinValue(0);
        secondsPicker.setValue(totalSeconds - minutes * 60);
        final Context context = timerView.getContext();
        final String title = timerView.getContext().getString(R.string.timer);
        final String message = timerView.getContext().getString(R.string.pick_timer_text);
        final TimerPickConfirmLambda onPositiveClickListener = new TimerPickConfirmLambda(timerView, minutesPicker, secondsPicker, durationActionCallback);
        final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogDark);
        builder.setTitle(title);
        builder.setMessage(message);
        // With a null listener, cancelling the dialog leaves the duration unchanged.
        builder.setNegativeButton(context.getString(R.string.cancel), null);
        // The confirm lambda runs only from the OK button and reads the picker values as they are
        // at that moment.
        builder.setPositiveButton(context.getString(R.string.ok), new ActionClickListener(onPositiveClickListener::invoke));
        builder.setView(dialogView);
        UiExtensionsKt.showCustomDialog(builder);
    }

    public TimerPickerClickListener(final TimerView timerView) {
        this.timerView = timerView;
    }
}
