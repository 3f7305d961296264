/*
 * Links a remote category view holder to its CategoryHolderBinder. It is created once per holder
 * in that binder's setup, so a reused holder still reports the entry it currently shows.
 */
package app.categories.list;

import android.view.View;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

/**
 * Row click handler that passes holder.getItem(), read at click time, to onTagSelected.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final AdapterDelegateViewHolder holder;
    public final CategoryHolderBinder state;

    public ItemClickListener(CategoryHolderBinder categoryHolderBinder, AdapterDelegateViewHolder holder) {
        this.state = categoryHolderBinder;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        this.state.onTagSelected.invoke(this.holder.getItem());
    }
}
