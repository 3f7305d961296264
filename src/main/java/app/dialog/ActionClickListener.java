/*
 * Dialog button listener that ignores which dialog and button fired and runs the stored
 * no-argument action. DialogHelper uses it for the OK button.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements DialogInterface.OnClickListener {

	public final Function0 action;

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.action.invoke();
	}

	public ActionClickListener(Function0 action) {
		this.action = action;
	}
}
