package app.metrics.language;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
	public final LanguageItemBinder dialog;
	public final u.f.a.g.b item;

	@Override
	public final void onClick(final View it) {
		((LanguageDialogFragment.Listener) dialog.this$0.listener.getValue()).applyLanguage((LanguageInfo) item.D());
		dialog.this$0.dismiss();
	}

	public DialogClickListener(final LanguageItemBinder dialog, final u.f.a.g.b item) {
		this.dialog = dialog;
		this.item = item;
	}
}
