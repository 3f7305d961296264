/*
 * Dialog click listener that runs the stored no-argument action on every click, ignoring the
 * dialog and the button index passed in.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class ButtonClickListener implements DialogInterface.OnClickListener {

	public final Function0 action;

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.action.invoke();
	}

	public ButtonClickListener(Function0 action) {
		this.action = action;
	}
}
