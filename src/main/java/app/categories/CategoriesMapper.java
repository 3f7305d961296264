/*
 * RxJava function that turns a list of UserCategory into UI entries by delegating to the
 * presenter's CategoryMapper; it takes VisibleCategoriesFilter's output type and yields
 * CategoriesConsumer's input type.
 */
package app.categories;

import category.mapping.CategoryMapper;
import app.ui.model.item.UiEntryBase;
import app.usercategory.db.model.UserCategory;

import io.reactivex.rxjava3.functions.Function;
import java.util.List;

public final class CategoriesMapper<T, R> implements Function<List<? extends UserCategory>, List<? extends UiEntryBase>> {
    public final CategoriesPresenter presenter;

    public CategoriesMapper(CategoriesPresenter categoriesPresenter) {
        this.presenter = categoriesPresenter;
    }

    public final List<? extends UiEntryBase> apply(List<? extends UserCategory> list) {
        CategoryMapper mapper = this.presenter.categoriesMapper;
        // The raw List cast drops the wildcard element type before the list is handed to
        // toUiModel.
        return mapper.toUiModel((List) list);
    }
}
