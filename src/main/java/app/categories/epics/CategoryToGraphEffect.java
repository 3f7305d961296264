/*
 * Maps a user category to a CategorySelectedAction that carries its UI model, built by the epic's
 * categoriesMapper.
 */
package app.categories.epics;

import app.categories.list.CategorySelectedAction;
import app.usercategory.db.model.UserCategory;
import category.mapping.CategoryMapper;
import io.reactivex.rxjava3.functions.Function;

/**
 * After locations are copied into a category: reports that category as a CategorySelectedAction.
 */
public final class CategoryToGraphEffect implements Function<UserCategory, CategorySelectedAction> {
    public final CategoriesSyncEpic epic;

    public CategoryToGraphEffect(CategoriesSyncEpic epic) {
        this.epic = epic;
    }

    @Override
    public CategorySelectedAction apply(UserCategory category) {
        // This goes through the mapper's default-argument form, and the two null slots are left to
        // that form's mask.
        return new CategorySelectedAction(CategoryMapper.toUiModel$default(epic.categoriesMapper, category, null, null, 4));
    }
}
