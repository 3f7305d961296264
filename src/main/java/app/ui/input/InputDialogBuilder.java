package app.ui.input;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.ui.dialog2.EditTextConfirmListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import xyz.zentevia.spygame.R;

/**
 * A dialog builder holding one text field, prefilled with text. OK hands the field's text to the
 * callback, after hiding the keyboard when hideKeyboard is set; the callers set the title.
 * defaults is the Kotlin default-argument mask the callers pass; the defaults are null text and
 * false, which the callers already pass in those places.
 */
public class InputDialogBuilder extends AlertDialog.Builder {
    public InputDialogBuilder(Context context, String text, boolean hideKeyboard, Function1<? super String, Unit> callback, int defaults) {
        super(context, R.style.MyAlertDialogDark);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_edit, null);
        EditText valueText = view.findViewById(R.id.valueText);
        valueText.setText(text);
        setView(view);
        setNegativeButton(R.string.cancel, null);
        setPositiveButton(R.string.ok, new EditTextConfirmListener(hideKeyboard, valueText, callback));
    }
}
