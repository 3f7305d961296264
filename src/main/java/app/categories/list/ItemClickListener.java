package app.categories.list;

import android.view.View;

/**
 * Row click handler that passes holder.F(), read at click time, to onTagSelected.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final u.f.a.g.a holder;
    public final CategoryHolderBinder state;

    public ItemClickListener(CategoryHolderBinder categoryHolderBinder, u.f.a.g.a holder) {
        this.state = categoryHolderBinder;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        this.state.onTagSelected.invoke(this.holder.F());
    }
}
