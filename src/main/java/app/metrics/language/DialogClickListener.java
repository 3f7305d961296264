package app.metrics.language;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
	public final LanguageItemBinder dialog;
	public final u.f.a.g.b item;

	@Override
	public final void onClick(final View it) {
		((LanguageDialog.Listener) dialog.this$0.listener.getValue()).onLanguageSelected((LanguageInfo) item.D());
		dialog.this$0.x0(false, false);
	}

	public DialogClickListener(final LanguageItemBinder dialog, final u.f.a.g.b item) {
		this.dialog = dialog;
		this.item = item;
	}
}
