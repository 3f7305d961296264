/*
 * View contract that receives the mapped category entries to display.
 */
package app.categories;

import app.ui.mvp.MvpView;
import app.ui.model.item.UiEntryBase;

import java.util.List;

public interface CategoriesView extends MvpView {
    void showCategories(List<? extends UiEntryBase> list);
}
