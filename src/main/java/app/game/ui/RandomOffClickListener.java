/*
 * Cancel handler of the random spy-count dialog: it turns the picker's random mode off and leaves
 * its stored random range as it is.
 */
package app.game.ui;

import android.content.DialogInterface;

import xyz.zentevia.spygame.ui.custom_views.SpiesPickerView;

public final class RandomOffClickListener implements DialogInterface.OnClickListener {
    public final SpiesPickerView pickerView;

    @Override
    public final void onClick(final DialogInterface dialogInterface, int n) {
        this.pickerView.setRandom(false);
    }

    public RandomOffClickListener(final SpiesPickerView pickerView) {
        this.pickerView = pickerView;
    }
}
