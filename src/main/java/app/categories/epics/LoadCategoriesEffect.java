package app.categories.epics;

import app.redux.Action;
import app.client.core.categories.domain.CategoriesRepository;
import app.client.core.categories.domain.LikesRepository;
import app.client.core.categories.domain.LocationsRepository;
import app.client.core.categories.domain.UserCategoriesRepository;
import category.mapping.CategoryMapper;
import app.categories.animation.CategoryState;
import app.client.core.categories.screens.details.LoadCategoryAction;
import app.client.core.categories.screens.details.LoadingCategoryAction;

/**
 * Turns each LoadCategoryAction into the actions built by CategoryLoader, which gets this effect
 * and its repositories and mapper. A failure is handed to CategoryErrorConsumer and then replaced
 * by LoadingCategoryAction.Error.
 */
public final class LoadCategoriesEffect implements y.p.b.p<io.reactivex.rxjava3.core.Observable<Action>, io.reactivex.rxjava3.core.Observable<CategoryState>, io.reactivex.rxjava3.core.Observable<Action>> {

    public final CategoriesRepository categoriesRepository;

    public final CategoryMapper categoriesMapper;

    public final LikesRepository likesRepository;

    public final UserCategoriesRepository userCategoriesRepository;

    public final LocationsRepository locationsRepository;

    public LoadCategoriesEffect(
            CategoriesRepository categoriesRepository,
            CategoryMapper categoriesMapper,
            LikesRepository likesRepository,
            UserCategoriesRepository userCategoriesRepository,
            LocationsRepository locationsRepository) {
        y.p.c.j.e(categoriesRepository, "categoriesRepository");
        y.p.c.j.e(categoriesMapper, "categoriesMapper");
        y.p.c.j.e(likesRepository, "likesRepository");
        y.p.c.j.e(userCategoriesRepository, "userCategoriesRepository");
        y.p.c.j.e(locationsRepository, "locationsRepository");
        this.categoriesRepository = categoriesRepository;
        this.categoriesMapper = categoriesMapper;
        this.likesRepository = likesRepository;
        this.userCategoriesRepository = userCategoriesRepository;
        this.locationsRepository = locationsRepository;
    }

    @Override
    public io.reactivex.rxjava3.core.Observable<Action> c(io.reactivex.rxjava3.core.Observable<Action> actions, io.reactivex.rxjava3.core.Observable<CategoryState> states) {
        y.p.c.j.e(actions, "actions");
        y.p.c.j.e(states, "states");
        // Only LoadCategoryAction instances reach the loader; the other actions on the stream
        // produce nothing here.
        io.reactivex.rxjava3.core.Observable loadedCategories = actions.s(LoadCategoryAction.class)
                .r(w.a.a.k.a.c_4)
                .z(new CategoryLoader<>(this));
        CategoryErrorLogger2 errorLogger = new CategoryErrorLogger2(timber.log.Timber.tag("Category"));
        CategoryErrorConsumer errorConsumer = new CategoryErrorConsumer(errorLogger);
        w.a.a.e.d<Object> emptyConsumer = w.a.a.f.b.a.d;
        w.a.a.e.a emptyAction = w.a.a.f.b.a.c;
        // Order matters: the error consumer is attached before u. It therefore sees the original
        // failure, not the substituted Error action.
        io.reactivex.rxjava3.core.Observable result = loadedCategories
                .i(emptyConsumer, errorConsumer, emptyAction, emptyAction)
                .u(LoadingCategoryAction.Error.INSTANCE);
        y.p.c.j.d(result, "actions.ofType(LoadCateg\u2026dingCategoryAction.Error)");
        return result;
    }

}
