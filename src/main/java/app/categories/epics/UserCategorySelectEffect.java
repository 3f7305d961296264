/*
 * Side effect that picks CategoryStateAction.Checked actions out of the action stream and hands
 * each one, on the io scheduler, to a SelectUserCategoryEffect built around this object.
 */
package app.categories.epics;

import app.categories.list.CategoryStateAction;
import app.redux.Action;
import app.ui.model.UiCategory;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.functions.Function2;

/**
 * Stores a category's selection for games when its box is checked; an error unchecks it again.
 */
public final class UserCategorySelectEffect<S> implements Function2<Observable<Action>, Observable<S>, Observable<Action>> {
    public final UiCategory userCategoriesRepository;

    public UserCategorySelectEffect(UiCategory userCategoriesRepository) {
        this.userCategoriesRepository = userCategoriesRepository;
    }

    @Override
    public Observable<Action> invoke(Observable<Action> actions, Observable<S> states) {
        // flatMap lets several checks run at the same time, and their resulting actions merge in
        // the order they finish.
        return actions.ofType(CategoryStateAction.Checked.class)
                .observeOn(Schedulers.io())
                .flatMap(new SelectUserCategoryEffect<>(this));
    }
}
