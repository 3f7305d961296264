/*
 * Dialog cancel listener that runs the optional stored action when the dialog is cancelled. With a
 * null action, cancelling does nothing, and the action's Unit result is discarded.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CancelListener implements DialogInterface.OnCancelListener {

	public final Function0 cancelAction;

	@Override
	public final void onCancel(DialogInterface dialog) {
		if (this.cancelAction != null) {
			Unit result = (Unit) this.cancelAction.invoke();
		}
	}

	public CancelListener(Function0 cancelAction) {
		this.cancelAction = cancelAction;
	}
}
