/*
 * Handles clicks for a TimerPickerView. Variant 0 forwards the click to the view's stateBox check
 * box, and variant 1 opens a dialog with minute and second pickers for the timer length. The
 * dialog's OK button hands both pickers to a TimerPickerCommitLambda, while Cancel has no
 * listener. Any other variant throws a NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.dialog.ActionClickListener;
import app.game.ui.TimerPickerCommitLambda;
import app.ui.dialog.UiExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import xyz.zentevia.spygame.R;
import xyz.zentevia.spygame.ui.custom_views.TimerPickerView;

public final class TimerPickerClickListener implements View.OnClickListener {
    public final int variant;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        if (i != 0) {
            if (i == 1) {
                TimerPickerView timerPickerView = (TimerPickerView) this.owner;
                KProperty[] properties = TimerPickerView.PROPERTIES;
                // Inflated with no parent because the dialog becomes its container through
                // setView.
                View dialogView = LayoutInflater.from(timerPickerView.getContext()).inflate(R.layout.timer_pick_value_layout, null);
                // Splits the duration into whole minutes and leftover seconds; 150 seconds gives 2
                // minutes and 30 seconds.
                int minutes = timerPickerView.getDurationSec() / 60;
                int seconds = timerPickerView.getDurationSec() - (minutes * 60);
                NumberPicker minutesPicker = (NumberPicker) dialogView.findViewById(R.id.minutesPicker);
                Intrinsics.checkNotNullExpressionValue(minutesPicker, "minutesPicker");
                // The range is set before the value so that the value lands inside 0 to 20
                // minutes.
                minutesPicker.setMaxValue(20);
                minutesPicker.setMinValue(0);
                minutesPicker.setValue(minutes);
                NumberPicker secondsPicker = (NumberPicker) dialogView.findViewById(R.id.secondsPicker);
                Intrinsics.checkNotNullExpressionValue(secondsPicker, "secondsPicker");
                // Seconds run from 0 to 59, since whole minutes are carried by the other picker.
                secondsPicker.setMaxValue(59);
                secondsPicker.setMinValue(0);
                secondsPicker.setValue(seconds);
                Context context = timerPickerView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                Intrinsics.checkNotNullExpressionValue(dialogView, "view");
                String title = timerPickerView.getContext().getString(R.string.timer);
                Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.timer)");
                String message = timerPickerView.getContext().getString(R.string.pick_timer_text);
                TimerPickerCommitLambda timerPickerCommitLambda = new TimerPickerCommitLambda(timerPickerView, minutesPicker, secondsPicker);
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(dialogView, "view");
                Intrinsics.checkNotNullParameter(title, "title");
                Intrinsics.checkNotNullParameter(timerPickerCommitLambda, "onPositiveClickListener");
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogDark);
                builder.setTitle(title);
                builder.setMessage(message);
                // A null listener means Cancel only closes the dialog.
                builder.setNegativeButton(context.getString(R.string.cancel), null);
                // The commit lambda, built with the view and both pickers, runs only through OK,
                // wrapped in ActionClickListener.
                builder.setPositiveButton(context.getString(R.string.ok), new ActionClickListener(timerPickerCommitLambda::invoke));
                builder.setView(dialogView);
                Intrinsics.checkNotNullExpressionValue(builder, "AlertDialog.Builder(cont…           .setView(view)");
                UiExtensionsKt.showCustomDialog(builder);
                return;
            }
            throw null;
        }
        ((MaterialCheckBox) ((TimerPickerView) this.owner).findCachedView(R.id.stateBox)).performClick();
    }

    public TimerPickerClickListener(int variant, Object owner) {
        this.variant = variant;
        this.owner = owner;
    }
}
