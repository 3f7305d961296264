/*
 * Runs a CategoryActionHandler flow for every incoming action on the io scheduler and re-emits its
 * results as actions. The handler gets this epic, so it reaches the user categories repository,
 * the locations repository and the mapper through the public fields. With switchMap, each new
 * action of any kind disposes the flow started by the previous one, so only the newest action's
 * flow keeps running.
 */
package app.categories.epics;

import app.ui.model.UiCategory;
import app.ui.model.UiSection;
import category.mapping.CategoryMapper;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CategoriesSyncEpic<T> implements Function2<Observable<app.redux.Action>, Observable<T>, Observable<app.redux.Action>> {
    /**
     * Read by CategoryActionHandler through the epic reference passed to it in invoke.
     */
    public final UiCategory userCategoriesRepository;
    public final UiSection locationsRepository;
    public final CategoryMapper categoriesMapper;

    public CategoriesSyncEpic(UiCategory userCategoriesRepository,
                              UiSection locationsRepository, CategoryMapper categoriesMapper) {
        // Each dependency is null-checked before any field is set, so a null argument fails
        // construction with an exception that names the parameter.
        Intrinsics.checkNotNullParameter(userCategoriesRepository, "userCategoriesRepository");
        Intrinsics.checkNotNullParameter(locationsRepository, "locationsRepository");
        Intrinsics.checkNotNullParameter(categoriesMapper, "categoriesMapper");
        this.userCategoriesRepository = userCategoriesRepository;
        this.locationsRepository = locationsRepository;
        this.categoriesMapper = categoriesMapper;
    }

    /**
     * Unlike CategoriesEpic, no action type filter is applied here. Every action, of any type,
     * reaches CategoriesSyncMapper after r(Schedulers.io()). The results are then passed through g
     * with Action.class.
     */
    @Override
    public Observable<app.redux.Action> invoke(Observable<app.redux.Action> actions, Observable<T> states) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(states, "states");
        // A failing handler flow ends the returned stream, because no error handling is applied at
        // this level.
        Observable result = actions.observeOn(Schedulers.io()).switchMap(new CategoryActionHandler<>(this)).cast(app.redux.Action.class);

        Intrinsics.checkNotNullExpressionValue(result, "actions\n            .obs\u2026.cast(Action::class.java)");
        return result;
    }
}
