/*
 * RxJava consumer that passes a list of UI entries unchanged to the CategoriesPresenter's view;
 * its input type matches the output of CategoriesMapper.
 */
package app.categories;

import app.ui.model.item.UiEntryBase;

import io.reactivex.rxjava3.functions.Consumer;
import java.util.List;

public final class CategoriesConsumer<T> implements Consumer<List<? extends UiEntryBase>> {
    public final CategoriesPresenter presenter;

    public CategoriesConsumer(CategoriesPresenter categoriesPresenter) {
        this.presenter = categoriesPresenter;
    }

    public final void accept(List<? extends UiEntryBase> list) {
        CategoriesView view = this.presenter.getView();
        view.showCategories(list);
    }
}
