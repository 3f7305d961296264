package app.dialog;

import android.content.DialogInterface;

import y.p.b.a;

public final class ActionClickListener implements DialogInterface.OnClickListener {

	public final a action;

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Serves as the OK button in DialogHelper.showCustomDialog. Ignores the dialog and the
		// button.
		this.action.a();
	}

	public ActionClickListener(a action) {
		this.action = action;
	}
}
