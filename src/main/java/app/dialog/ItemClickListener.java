package app.dialog;

import android.content.DialogInterface;

import y.p.b.l;

public final class ItemClickListener implements DialogInterface.OnClickListener {

	public final l callback;

	@Override
	public final void onClick(DialogInterface dialog, int i) {
		// Only the clicked item index is passed on. The dialog is not forwarded.
		this.callback.f(i);
	}

	public ItemClickListener(l callback) {
		this.callback = callback;
	}
}
