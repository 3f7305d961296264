/*
 * Epic that reacts to actions passing LocalTabFilter by loading categories through
 * CategoriesStateMapper, which receives this epic and the action stream. Work moves to the IO
 * scheduler before the mapping.
 */
package app.categories.epics;

import app.categories.list.CategoriesScreenState;
import app.redux.Action;
import app.ui.model.UiCategory;
import category.mapping.CategoryMapper;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LoadCategoriesEpic implements
    Function2<Observable<Action>, Observable<CategoriesScreenState>, Observable<Action>> {

  public final UiCategory categoriesRepository;
  public final CategoryMapper categoriesMapper;

  @Override
  public Observable<Action> invoke(Observable<Action> actions, Observable<CategoriesScreenState> states) {
    Intrinsics.checkNotNullParameter(actions, "actions");
    Intrinsics.checkNotNullParameter(states, "states");
    // switchMap disposes the stream started for the previous matching action when a new one
    // arrives, so only the latest request keeps emitting.
    Observable result = actions.filter(LocalTabFilter.INSTANCE).observeOn(Schedulers.io()).switchMap(
        new CategoriesStateMapper<>(this, actions)
    );
    Intrinsics.checkNotNullExpressionValue(result, "actions.filter { it is T\u2026on.Loading)\n            }");
    return result;
  }

  public LoadCategoriesEpic(UiCategory categoriesRepository, CategoryMapper categoriesMapper) {
    // Null arguments throw at construction rather than on the first action.
    Intrinsics.checkNotNullParameter(categoriesRepository, "categoriesRepository");
    Intrinsics.checkNotNullParameter(categoriesMapper, "categoriesMapper");
    this.categoriesRepository = categoriesRepository;
    this.categoriesMapper = categoriesMapper;
  }
}
