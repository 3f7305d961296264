package app.metrics.language;

import android.view.View;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

public final class DialogClickListener implements View.OnClickListener {
	public final LanguageItemBinder binder;
	public final AdapterDelegateLayoutContainerViewHolder holder;

	@Override
	public final void onClick(final View it) {
		binder.fragment.listener.getValue().applyLanguage((LanguageInfo) holder.getItem());
		binder.fragment.dismiss();
	}

	public DialogClickListener(final LanguageItemBinder binder, final AdapterDelegateLayoutContainerViewHolder holder) {
		this.binder = binder;
		this.holder = holder;
	}
}
