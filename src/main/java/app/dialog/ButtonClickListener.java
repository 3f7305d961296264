package app.dialog;

import android.content.DialogInterface;

import y.p.b.a;

public final class ButtonClickListener implements DialogInterface.OnClickListener {

	public final a action;

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Ignores which button was pressed, so any click runs the same action.
		this.action.a();
	}

	public ButtonClickListener(a action) {
		this.action = action;
	}
}
