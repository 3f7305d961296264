/*
 * Builds a category UI entry carrying one location, picked at random from the enabled locations
 * that CategoryLocationsLoader passes in. The mapper is reached through the loader's presenter.
 */
package app.creategame;

import io.reactivex.rxjava3.functions.Function;
import java.util.List;

import category.mapping.CategoryMapper;
import app.usercategory.db.model.UserCategory;
import kotlin.collections.CollectionsKt;
import kotlin.random.RandomKt;

public final class CategoryLocationsMapper<T, R> implements Function {
    public final CategoryLocationsLoader loader;
    public final UserCategory category;

    public CategoryLocationsMapper(CategoryLocationsLoader loader, UserCategory category) {
        this.loader = loader;
        this.category = category;
    }

    // Maps the category together with one randomly chosen location.
    @Override
    public Object apply(Object o) {
        List<?> entries = (List<?>) o;
        CategoryMapper mapper = loader.presenter.categoriesMapper;
        // Mask 2 defaults only the second parameter, while the one-element list fills the third.
        // Random is seeded with the current milliseconds, and the empty case is already filtered
        // out upstream.
        return CategoryMapper.toUiModel$default(mapper, category, null, CollectionsKt.listOf(CollectionsKt.random(entries, RandomKt.Random(System.currentTimeMillis()))), 2);
    }
}
