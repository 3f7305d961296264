/*
 * Receives each color from the category seek bar, stores it in newColor for the OK button, and
 * repaints the dialog window with a new rounded background of that color.
 */
package app.dialogs.editors;

import android.app.Dialog;
import android.view.Window;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ColorChangeHandler implements Function1<Integer, Unit> {
    public final CategoryDialog dialog;

    public ColorChangeHandler(CategoryDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(Integer newColor) {
        int color = newColor;
        dialog.newColor = color;
        // getDialog can be null when no dialog exists; the color is still stored in that case.
        Dialog shownDialog = dialog.getDialog();
        if (shownDialog != null) {
            Window window = shownDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(dialog.createBackground(color));
            }
        }
        return Unit.INSTANCE;
    }
}
