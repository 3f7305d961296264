/*
 * Entry points that fill an activity's presenter field. CategoryComponentImpl builds a new
 * presenter on each call.
 */
package app.categories.di;

import xyz.zentevia.spygame.categories.presentation.cagegory.CategoryActivity;
import xyz.zentevia.spygame.categories.presentation.categories.CategoryListActivity;

public interface CategoryInjector {
    void injectCategoryList(CategoryListActivity target);

    void injectCategory(CategoryActivity target);
}
