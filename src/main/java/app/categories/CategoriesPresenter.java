package app.categories;

import app.ui.mvp.BasePresenter;
import app.spy.game.data.categories.CategoriesRepository;
import category.mapping.CategoryMapper;

/**
 * The mapper is read from here by CategoriesMapper on each apply.
 */
public final class CategoriesPresenter extends BasePresenter<CategoriesView> {
    public final CategoryMapper categoriesMapper;
    public final CategoriesRepository categoriesRepository;

    public CategoriesPresenter(CategoriesRepository categoriesRepository, CategoryMapper categoriesMapper) {
        super();
        this.categoriesRepository = categoriesRepository;
        this.categoriesMapper = categoriesMapper;
    }
}
