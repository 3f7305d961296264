package app.dialog;

import android.content.DialogInterface;

import kotlin.Unit;
import y.p.b.a;

public final class CancelListener implements DialogInterface.OnCancelListener {

	public final a cancelAction;

	@Override
	public final void onCancel(DialogInterface dialog) {
		// A null action is allowed, and in that case cancelling does nothing.
		if (this.cancelAction != null) {
			Unit result = (Unit) this.cancelAction.a();
		}
	}

	public CancelListener(a cancelAction) {
		this.cancelAction = cancelAction;
	}
}
