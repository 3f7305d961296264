/*
 * Presenter for CategoriesView that holds the category repository and mapper; CategoriesMapper
 * reads categoriesMapper from it, and CategoriesConsumer reaches its view.
 */
package app.categories;

import app.ui.mvp.BasePresenter;
import app.data.location.CategoryRepository;
import category.mapping.CategoryMapper;

public final class CategoriesPresenter extends BasePresenter<CategoriesView> {
    public final CategoryMapper categoriesMapper;
    public final CategoryRepository categoriesRepository;

    public CategoriesPresenter(CategoryRepository categoriesRepository, CategoryMapper categoriesMapper) {
        super();
        this.categoriesRepository = categoriesRepository;
        this.categoriesMapper = categoriesMapper;
    }
}
