package app.dialog;

import android.content.DialogInterface;

import y.p.b.a;

public final class NegativeClickListener implements DialogInterface.OnClickListener {

	public final a action;

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Runs the action for any click. Both the dialog and the button index are ignored.
		this.action.a();
	}

	public NegativeClickListener(a action) {
		this.action = action;
	}
}
