/*
 * Positive-button handler of the random spy-count dialog: it reads both thumbs of the dialog's
 * range slider and stores them as the picker's random range.
 */
package app.game.ui;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.slider.RangeSlider;

import kotlin.ranges.IntRange;
import xyz.zentevia.spygame.R;
import xyz.zentevia.spygame.ui.custom_views.SpiesPickerView;

public final class ApplyRandomRangeClickListener implements DialogInterface.OnClickListener {
    public final SpiesPickerView pickerView;
    public final View dialogView;

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        final View view = this.dialogView;
        final RangeSlider rangeSlider = view.findViewById(R.id.rangeSlider);
        // Thumb values are floats cut to int. The slider steps by 1, so thumbs at 2.0 and 4.0 give
        // the range 2..4.
        final int n2 = ((Number) rangeSlider.getValues().get(0)).intValue();
        final View dialogView = this.dialogView;
        final RangeSlider rangeSlider2 = dialogView.findViewById(R.id.rangeSlider);
        // The range is stored before random mode is switched on, so the picker already holds the
        // chosen bounds when it turns random.
        this.pickerView.setRandomRange(new IntRange(n2, ((Number) rangeSlider2.getValues().get(1)).intValue()));

        this.pickerView.setRandom(true);
    }

    public ApplyRandomRangeClickListener(final SpiesPickerView pickerView, final View dialogView) {
        this.pickerView = pickerView;
        this.dialogView = dialogView;
    }
}
