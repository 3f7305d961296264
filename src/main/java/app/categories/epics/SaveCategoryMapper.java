package app.categories.epics;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Function;
import java.util.List;

/**
 * Stores a downloaded category and its locations.
 */
public final class SaveCategoryMapper<T, R> implements Function {
    public final app.categories.epics.CategoriesEpic state;

    public SaveCategoryMapper(app.categories.epics.CategoriesEpic state) {
        this.state = state;
    }

    /**
     * The input must be a remote Category, and state must hold the concrete repository types cast
     * below, or ClassCastException is thrown.
     */
    @Override
    public final Object apply(Object category) {
        app.ui.model.UiCategory userCategoriesRepository = state.userCategoriesRepository;
        category.mapping.CategoryMapper categoriesMapper = state.categoriesMapper;
        // The entity is built right away, when the mapper runs, not when either insert runs.
        app.usercategory.db.model.UserCategory dbUserCategory = categoriesMapper.toDomain((app.category.remote.model.Category) category);

        Completable insertCompletable =
                Completable.fromAction(new app.data.location.CategoryInsertAction((app.data.location.CategoryRepository) userCategoriesRepository, dbUserCategory));

        app.ui.model.UiSection locationsRepository = state.locationsRepository;
        // Locations are also mapped right away. The category insert and the location insert are
        // grouped in one array, category first, for Completable.mergeArray.
        List dbLocations = state.locationsMapper.toLocations(((app.category.remote.model.Category) category).getLocations());
        Completable insertLocationsCompletable = Completable.fromAction(new app.data.location.InsertLocationsTask((app.data.location.LocationRepository) locationsRepository, dbLocations));

        CompletableSource[] completables = new CompletableSource[] { insertCompletable, insertLocationsCompletable };

        Completable result = Completable.mergeArray(completables);
        return result;
    }
}
