/*
 * Turns each CategoryFetch action into a flow that downloads and stores a category, and emits the
 * follow-up actions that flow produces. invoke filters the action stream by type, moves the work
 * to the io scheduler and hands each fetch to DownloadCategoryMapper. DownloadCategoryMapper and
 * SaveCategoryMapper read this epic's repositories and mappers through its public fields. Because
 * switchMap is used, a new fetch disposes the flow still running for the previous one.
 */
package app.categories.epics;

import app.redux.Action;
import app.ui.category.intent.CategoryRequest;
import app.ui.model.UiCategory;
import app.ui.model.UiItem;
import app.ui.model.UiSection;
import category.mapping.CategoryMapper;
import category.mapping.LocationsMapper;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * <p/> Triggers category loading on {@link CategoryRequest.CategoryFetch}.
 * <p/> The downloaded category is stored together with its locations.
 */
public final class CategoriesEpic<T> implements Function2<Observable<Action>, Observable<T>, Observable<Action>> {
    /**
     * DownloadCategoryMapper casts this to app.category.remote.CategoryRepository to reach its
     * api, so any other implementation fails there with ClassCastException.
     */
    public final UiItem categoriesRepository;
    /**
     * SaveCategoryMapper casts this to app.data.location.CategoryRepository to insert the mapped
     * category.
     */
    public final UiCategory userCategoriesRepository;
    /**
     * SaveCategoryMapper casts this to LocationRepository for the location insert.
     */
    public final UiSection locationsRepository;
    public final CategoryMapper categoriesMapper;
    public final LocationsMapper locationsMapper;

    public CategoriesEpic(UiItem categoriesRepository,
                          UiCategory userCategoriesRepository, UiSection locationsRepository,
                          CategoryMapper categoriesMapper,
                          LocationsMapper locationsMapper) {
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
    public Observable<Action> invoke(
            Observable<Action> actions, Observable<T> states) {

        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(states, "states");
        Observable result = actions.ofType(CategoryRequest.CategoryFetch.class).observeOn(Schedulers.io())
                .switchMap(new DownloadCategoryMapper<>(this)).cast(Action.class);

        Intrinsics.checkNotNullExpressionValue(result, "actions.ofType(DownloadC\u2026.cast(Action::class.java)");
        return result;
    }
}
