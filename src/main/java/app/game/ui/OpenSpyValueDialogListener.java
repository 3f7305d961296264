/*
 * Opens the random spy-count dialog: a range slider from the picker's min to its max in whole
 * steps, min and max labels, and two buttons. Cancel goes to RandomOffClickListener, which turns
 * random mode off. OK goes to ApplyRandomRangeClickListener, which reads the slider from the same
 * inflated view and stores the range.
 */
package app.game.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.slider.RangeSlider;

import java.util.Objects;

import app.ui.dialog.UiExtensionsKt;
import kotlin.ranges.IntRange;
import xyz.zentevia.spygame.R;
import xyz.zentevia.spygame.ui.custom_views.SpiesPickerView;

public final class OpenSpyValueDialogListener implements View.OnClickListener {
    public final SpiesPickerView pickerView;

    @Override
    public final void onClick(final View view) {
        final int defaultValue = SpiesPickerView.DEFAULT_VALUE;
        final View inflate = LayoutInflater.from(this.pickerView.getContext()).inflate(R.layout.spies_pick_value_layout, null);
        final RangeSlider rangeSlider = (RangeSlider) inflate.findViewById(R.id.rangeSlider);
        rangeSlider.setValueFrom((float) this.pickerView.min);
        final RangeSlider rangeSlider2 = (RangeSlider) inflate.findViewById(R.id.rangeSlider);
        rangeSlider2.setValueTo((float) this.pickerView.getMax());
        final RangeSlider rangeSlider3 = (RangeSlider) inflate.findViewById(R.id.rangeSlider);
        rangeSlider3.setStepSize(1.0f);
        // An empty range means none was chosen yet, so it is widened to the full span; with min 1
        // and max 3 the thumbs start at 1 and 3. This write happens before any button is pressed,
        // so it stays even on cancel.
        if (Objects.equals(this.pickerView.getRandomRange(), IntRange.Companion.getEMPTY())) {
            this.pickerView.setRandomRange(new IntRange(this.pickerView.min, this.pickerView.getMax()));
        }
        ((RangeSlider) inflate.findViewById(R.id.rangeSlider)).setValues(Float.valueOf(this.pickerView.getRandomRange().getFirst()), Float.valueOf(this.pickerView.getRandomRange().getLast()));
        final TextView minValueText = (TextView) inflate.findViewById(R.id.minValueText);
        minValueText.setText(String.valueOf(this.pickerView.min));
        final TextView maxValueText = (TextView) inflate.findViewById(R.id.maxValueText);
        maxValueText.setText(String.valueOf(this.pickerView.getMax()));
        final AlertDialog.Builder builder = new AlertDialog.Builder(this.pickerView.getContext(), R.style.MyAlertDialogDark);
        builder.setView(inflate);
        final String string = this.pickerView.getContext().getString(R.string.spies_count);
        builder.setTitle(string);
        final String string2 = this.pickerView.getContext().getString(R.string.random_spies_count_description);
        builder.setMessage(string2);
        builder.setNegativeButton(this.pickerView.getContext().getString(R.string.cancel), new RandomOffClickListener(this.pickerView));
        // The inflated view is handed to the OK handler because that is where the handler finds
        // the slider again.
        builder.setPositiveButton(this.pickerView.getContext().getString(R.string.ok), new ApplyRandomRangeClickListener(this.pickerView, inflate));
        UiExtensionsKt.showCustomDialog(builder);
    }

    public OpenSpyValueDialogListener(final SpiesPickerView pickerView) {
        this.pickerView = pickerView;
    }
}
