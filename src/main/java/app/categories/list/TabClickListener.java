/*
 * Click handler that re-dispatches the store's currently selected tab as a TabSelectedAction,
 * reading the state at the moment of the click.
 */
package app.categories.list;

import android.view.View;

import app.redux.Store;
import kotlin.jvm.internal.Intrinsics;
import xyz.zentevia.spygame.categories.presentation.categories.CategoryListActivity;

public final class TabClickListener implements View.OnClickListener {
    public final CategoryListActivity activity;

    public TabClickListener(CategoryListActivity categoryListActivity) {
        this.activity = categoryListActivity;
    }

    @Override
    public final void onClick(View view) {
        Store<CategoriesScreenState> store = this.activity.getPresenter().store;
        CategoryTab categoryTab = store.getState().selectedTab;
        // Throws if no tab is selected yet, so nothing is dispatched in that case.
        Intrinsics.checkNotNull(categoryTab);
        store.dispatch(new TabSelectedAction(categoryTab));
    }
}
