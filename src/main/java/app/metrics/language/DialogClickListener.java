package app.metrics.language;

import android.view.View;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

public final class DialogClickListener implements View.OnClickListener {
	public final LanguageItemBinder dialog;
	public final AdapterDelegateLayoutContainerViewHolder item;

	@Override
	public final void onClick(final View it) {
		dialog.this$0.listener.getValue().applyLanguage((LanguageInfo) item.getItem());
		dialog.this$0.dismiss();
	}

	public DialogClickListener(final LanguageItemBinder dialog, final AdapterDelegateLayoutContainerViewHolder item) {
		this.dialog = dialog;
		this.item = item;
	}
}
