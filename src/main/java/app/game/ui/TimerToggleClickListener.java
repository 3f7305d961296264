/*
 * Click handler for a TimerPickerView's check box. It first reports the box's checked state to the
 * picker's change listener, if one is set. Then it passes the value button, that same state and a
 * text-refresh action to runOrHide.
 */
package app.game.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.ui.dialog.UiExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import xyz.zentevia.spygame.R;
import xyz.zentevia.spygame.ui.custom_views.TimerPickerView;

public final class TimerToggleClickListener implements View.OnClickListener {
    public final TimerPickerView timerPickerView;

    @Override
    public final void onClick(final View view) {
        // The listener receives the box's checked state as read at click time and runs before the
        // button is touched.
        final Function1<Boolean, Unit> checkedChangeListener = this.timerPickerView.getCheckedChangeListener();
        if (checkedChangeListener != null) {
            final CheckBox materialCheckBox = (MaterialCheckBox) this.timerPickerView.findCachedView(R.id.stateBox);
            checkedChangeListener.invoke(materialCheckBox.isChecked());
        }

        final Button button = (Button) this.timerPickerView.findCachedView(R.id.timerValueView);
        final CheckBox materialCheckBox2 = (MaterialCheckBox) this.timerPickerView.findCachedView(R.id.stateBox);

        // Does the same work as TimerPickerUpdateLambda: it rewrites the value text from the
        // picker's current durationSec and ignores its View argument.
        final class UpdateValueTextAction extends Lambda<Unit> implements Function1<View, Unit> {
            @Override
            public Unit invoke(final View receiver) {
                final TimerPickerView pickerView = timerPickerView;
                TimerPickerView.updateValueText(pickerView, pickerView.getDurationSec());
                return Unit.INSTANCE;
            }

            UpdateValueTextAction() {
                super(1);
            }
        }

        // The check box is read again here, so a listener that changes it affects what runOrHide
        // receives.
        UiExtensionsKt.runOrHide(button, materialCheckBox2.isChecked(), new UpdateValueTextAction());
    }

    public TimerToggleClickListener(final TimerPickerView timerPickerView) {
        this.timerPickerView = timerPickerView;
    }
}
