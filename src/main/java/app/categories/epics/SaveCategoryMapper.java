/*
 * Turns one downloaded remote Category into a Completable that stores it. The category becomes a
 * UserCategory that is inserted through the user categories repository, and its locations are
 * converted and inserted through the locations repository. Both inserts are wrapped in
 * Completable.fromAction, so nothing is written until the returned Completable is subscribed,
 * which DownloadCategoryMapper arranges through flatMapCompletable.
 */
package app.categories.epics;

import app.data.location.CategoryInsertAction;
import app.data.location.CategoryRepository;
import app.data.location.InsertLocationsTask;
import app.data.location.LocationRepository;
import app.ui.model.UiCategory;
import app.ui.model.UiSection;
import app.usercategory.db.model.UserCategory;
import category.mapping.CategoryMapper;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Function;
import java.util.List;

/**
 * Stores a downloaded category and its locations.
 */
public final class SaveCategoryMapper<T, R> implements Function {
    public final CategoriesEpic state;

    public SaveCategoryMapper(CategoriesEpic state) {
        this.state = state;
    }

    @Override
    public final Object apply(Object category) {
        UiCategory userCategoriesRepository = state.userCategoriesRepository;
        CategoryMapper categoriesMapper = state.categoriesMapper;
        // This mapping runs at once inside apply, not at subscription, so a mapper exception
        // reaches the stream as an error from flatMapCompletable.
        UserCategory dbUserCategory = categoriesMapper.toDomain((app.category.remote.model.Category) category);

        Completable insertCompletable =
                Completable.fromAction(new CategoryInsertAction((CategoryRepository) userCategoriesRepository, dbUserCategory));

        UiSection locationsRepository = state.locationsRepository;
        // Locations are also mapped right away. The category insert and the location insert are
        // grouped in one array, category first, for Completable.mergeArray.
        List dbLocations = state.locationsMapper.toLocations(((app.category.remote.model.Category) category).getLocations());
        Completable insertLocationsCompletable = Completable.fromAction(new InsertLocationsTask((LocationRepository) locationsRepository, dbLocations));

        CompletableSource[] completables = new CompletableSource[] { insertCompletable, insertLocationsCompletable };

        // mergeArray subscribes to both inserts together and completes once both complete; the
        // first error ends the result.
        Completable result = Completable.mergeArray(completables);
        return result;
    }
}
