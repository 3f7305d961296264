/*
 * View contract that renders a tab from the whole categories screen state.
 */
package app.categories.list;

import app.ui.mvp.MvpView;

public interface CategoryListView extends MvpView {
    void showTab(CategoriesScreenState categoriesScreenState);
}
