/*
 * Dialog click listener that forwards the clicked index, boxed as an Integer, to the stored
 * one-argument callback, ignoring the dialog.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

public final class ItemClickListener implements DialogInterface.OnClickListener {

	public final Function1 callback;

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.callback.invoke(which);
	}

	public ItemClickListener(Function1 callback) {
		this.callback = callback;
	}
}
