/*
 * Dialog button listener that can hide the soft keyboard opened for an EditText and then passes
 * the field's text to a callback.
 */
package app.ui.dialog2

import android.content.Context
import android.content.DialogInterface
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

internal class EditTextConfirmListener(private val hideKeyboard: Boolean, private val valueEditText: EditText, private val callback: (String) -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (hideKeyboard) {
            valueEditText.apply {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(windowToken, 0)
            }
        }
        // The callback runs whichever button was pressed and gets the text even when it is empty.
        callback(valueEditText.text.toString())
    }
}
