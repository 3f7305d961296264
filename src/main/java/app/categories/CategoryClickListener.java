/*
 * Click handler created for each bound child row; on click it passes the item's UiEntryBase to the
 * adapter's categoryClickListener, reading the field at click time.
 */
package app.categories;

import android.view.View;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final CategoryChildItem item;

    public CategoryClickListener(CategoryAdapter categoryAdapter, CategoryChildItem categoryChildItem) {
        this.adapter = categoryAdapter;
        this.item = categoryChildItem;
    }

    public final void onClick(View view) {
        this.adapter.categoryClickListener.invoke(this.item.uiCategory);
    }
}
