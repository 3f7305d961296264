/*
 * Copies the given location ids into a newly saved user category through the epic's location
 * repository. It then emits a single CategoryEffect holding the category's UI model.
 */
package app.categories.epics;

import io.reactivex.rxjava3.functions.Function;
import java.util.List;

import app.categories.list.CategoryEffect;
import app.data.location.LocationRepository;
import app.usercategory.db.model.UserCategory;
import category.mapping.CategoryMapper;
import io.reactivex.rxjava3.core.Observable;

/**
 * After a category is created from chosen locations: copies those locations into it, then reports
 * the new category as a CategoryEffect.
 */
public final class SaveCategoryEffect implements Function<UserCategory, Observable<CategoryEffect>> {
    public final CategoriesSyncEpic epic;
    public final List<String> locationIds;

    public SaveCategoryEffect(CategoriesSyncEpic epic, List<String> locationIds) {
        this.epic = epic;
        this.locationIds = locationIds;
    }

    @Override
    public Observable<CategoryEffect> apply(UserCategory category) {
        LocationRepository locations = (LocationRepository) epic.locationsRepository;
        // The CategoryEffect is mapped at once, when apply runs, but it is emitted only after the
        // assignment completes. If the assignment fails, the stream ends with that error and emits
        // no effect.
        return locations.assignCategory(locationIds, category.id)
                .andThen(Observable.just(new CategoryEffect(CategoryMapper.toUiModel$default(epic.categoriesMapper, category, null, null, 4))));
    }
}
