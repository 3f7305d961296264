package app.categories.epics;

import app.categories.animation.CategoryState;
import app.redux.Action;
import app.ui.model.UiSection;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * Runs the repository work for location actions and emits no actions itself.
 */
public final class LocationsEpic implements
    Function2<Observable<Action>, Observable<CategoryState>, Observable<Action>> {

  public final UiSection locationsRepository;

  @Override
  public Observable<Action> invoke(Observable<Action> actions, Observable<CategoryState> states) {
    Intrinsics.checkNotNullParameter(actions, "actions");
    Intrinsics.checkNotNullParameter(states, "states");
    Observable observed = actions.observeOn(Schedulers.io());
    LocationActionHandler handler = new LocationActionHandler<>(this);
    CategoryErrorConsumer errorConsumer = new CategoryErrorConsumer(new LocationErrorLogger(Timber.tag("Category")));
    // LocationActionHandler maps each action to repository work. A failed action is logged and
    // ends alone, so later actions still run. The filter rejects every item, so the returned
    // stream never emits an action.
    Observable result = observed
        .switchMapCompletable(action -> Completable.defer(() -> (Completable) handler.apply(action))
            .doOnError(errorConsumer)
            .onErrorComplete())
        .toObservable().filter(AlwaysFalsePredicate.INSTANCE);
    Intrinsics.checkNotNullExpressionValue(result, "actions\n            .obs\u2026        .filter { false }");
    return result;
  }

  public LocationsEpic(UiSection locationsRepository) {
    Intrinsics.checkNotNullParameter(locationsRepository, "locationsRepository");
    this.locationsRepository = locationsRepository;
  }
}
