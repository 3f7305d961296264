/*
 * Turns SelectCategoryAction instances on the action stream into the actions produced by a
 * CategoryLoader, running the work on the IO scheduler. The effect holds the repositories and
 * mapper given to its constructor and hands itself to the loader. Each invoke call builds its own
 * loader, logger and error consumer, so separate subscriptions share none of them. A failed load
 * is logged and replaced by CategoryAction.Back, and the outer stream stays open.
 */
package app.categories.epics;

import app.redux.Action;
import app.ui.model.UiCategory;
import app.ui.model.UiItem;
import app.ui.model.UiSection;
import app.ui.model.UiTag;
import category.mapping.CategoryMapper;
import app.categories.animation.CategoryState;
import app.categories.animation.CategoryAction;
import app.categories.animation.SelectCategoryAction;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class LoadCategoriesEffect implements Function2<Observable<Action>, Observable<CategoryState>, Observable<Action>> {

    public final UiItem categoriesRepository;

    public final CategoryMapper categoriesMapper;

    public final UiTag likesRepository;

    public final UiCategory userCategoriesRepository;

    public final UiSection locationsRepository;

    public LoadCategoriesEffect(
            UiItem categoriesRepository,
            CategoryMapper categoriesMapper,
            UiTag likesRepository,
            UiCategory userCategoriesRepository,
            UiSection locationsRepository) {
        Intrinsics.checkNotNullParameter(categoriesRepository, "categoriesRepository");
        Intrinsics.checkNotNullParameter(categoriesMapper, "categoriesMapper");
        Intrinsics.checkNotNullParameter(likesRepository, "likesRepository");
        Intrinsics.checkNotNullParameter(userCategoriesRepository, "userCategoriesRepository");
        Intrinsics.checkNotNullParameter(locationsRepository, "locationsRepository");
        this.categoriesRepository = categoriesRepository;
        this.categoriesMapper = categoriesMapper;
        this.likesRepository = likesRepository;
        this.userCategoriesRepository = userCategoriesRepository;
        this.locationsRepository = locationsRepository;
    }

    @Override
    public Observable<Action> invoke(Observable<Action> actions, Observable<CategoryState> states) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(states, "states");
        // The loader is created per invoke and receives this effect, with its repositories and
        // mapper, as its only argument.
        CategoryLoader<Object, Object> loader = new CategoryLoader<>(this);
        // Failures are logged under the "Category" tag.
        LoadCategoriesErrorLogger errorLogger = new LoadCategoriesErrorLogger(Timber.tag("Category"));
        // The consumer wraps the logger and sits on each load's error path. Because the chain uses
        // switchMap, a newer selection disposes the load still running for an older one, so only
        // the latest selection's result reaches the stream.
        CategoryErrorConsumer errorConsumer = new CategoryErrorConsumer(errorLogger);
        // Only LoadCategoryAction instances reach the loader; the other actions on the stream
        // produce nothing here. Each load handles its own failure, so a failed load leaves the
        // stream open for the next one. Order matters: the error consumer is attached first. It
        // therefore sees the original failure, not the substituted Error action.
        Observable result = actions.ofType(SelectCategoryAction.class)
                .observeOn(Schedulers.io())
                .switchMap(action -> ((Observable) loader.apply(action))
                        .doOnError(errorConsumer)
                        .onErrorReturnItem(CategoryAction.Back.INSTANCE));
        // A null check on the built chain; the message text is only the label reported if it
        // fails.
        Intrinsics.checkNotNullExpressionValue(result, "actions.ofType(LoadCateg\u2026dingCategoryAction.Error)");
        return result;
    }

}
