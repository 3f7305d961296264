package app.categories.epics;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * <p/> Triggers category loading on {@link app.ui.category.intent.CategoryRequest.CategoryFetch}.
 * <p/> The downloaded category is stored together with its locations.
 */
public final class CategoriesEpic<T> implements Function2<Observable<app.redux.Action>, Observable<T>, Observable<app.redux.Action>> {
    /**
     * Must hold a remote CategoryRepository, because DownloadCategoryMapper casts it.
     */
    public final app.ui.model.UiItem categoriesRepository;
    /**
     * Must hold an app.data.location.CategoryRepository, because SaveCategoryMapper casts it.
     */
    public final app.ui.model.UiCategory userCategoriesRepository;
    /**
     * Must hold a LocationRepository, because SaveCategoryMapper casts it.
     */
    public final app.ui.model.UiSection locationsRepository;
    public final category.mapping.CategoryMapper categoriesMapper;
    public final category.mapping.LocationsMapper locationsMapper;

    /**
     * All five dependencies must be non-null. The mappers read these public fields directly, so
     * retyping one affects DownloadCategoryMapper and SaveCategoryMapper.
     */
    public CategoriesEpic(app.ui.model.UiItem categoriesRepository,
                          app.ui.model.UiCategory userCategoriesRepository, app.ui.model.UiSection locationsRepository,
                          category.mapping.CategoryMapper categoriesMapper,
                          category.mapping.LocationsMapper locationsMapper) {
        Intrinsics.checkNotNullParameter(categoriesRepository, "categoriesRepository");
        Intrinsics.checkNotNullParameter(userCategoriesRepository, "userCategoriesRepository");
        Intrinsics.checkNotNullParameter(locationsRepository, "locationsRepository");
        Intrinsics.checkNotNullParameter(categoriesMapper, "categoriesMapper");
        Intrinsics.checkNotNullParameter(locationsMapper, "locationsMapper");
        this.categoriesRepository = categoriesRepository;
        this.userCategoriesRepository = userCategoriesRepository;
        this.locationsRepository = locationsRepository;
        this.categoriesMapper = categoriesMapper;
        this.locationsMapper = locationsMapper;
    }

    /**
     * Only CategoryFetch actions are handled. Each one is passed to DownloadCategoryMapper after
     * r(Schedulers.io()).
     */
    @Override
    public Observable<app.redux.Action> invoke(
            Observable<app.redux.Action> actions, Observable<T> states) {

        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(states, "states");
        Observable result = actions.ofType(app.ui.category.intent.CategoryRequest.CategoryFetch.class).observeOn(Schedulers.io())
                .switchMap(new DownloadCategoryMapper<>(this)).cast(app.redux.Action.class);

        Intrinsics.checkNotNullExpressionValue(result, "actions.ofType(DownloadC\u2026.cast(Action::class.java)");
        return result;
    }
}
