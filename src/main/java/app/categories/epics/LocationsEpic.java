package app.categories.epics;

import app.categories.animation.CategoryState;
import app.redux.Action;
import app.ui.model.UiSection;

/**
 * Runs the repository work for location actions and emits no actions itself.
 */
public final class LocationsEpic implements
    y.p.b.p<io.reactivex.rxjava3.core.Observable<Action>, io.reactivex.rxjava3.core.Observable<CategoryState>, io.reactivex.rxjava3.core.Observable<Action>> {

  public final UiSection locationsRepository;

  @Override
  public io.reactivex.rxjava3.core.Observable<Action> c(io.reactivex.rxjava3.core.Observable<Action> actions, io.reactivex.rxjava3.core.Observable<CategoryState> states) {
    y.p.c.j.e(actions, "actions");
    y.p.c.j.e(states, "states");
    io.reactivex.rxjava3.core.Observable observed = actions.observeOn(w.a.a.k.a.c_4);
    LocationActionHandler handler = new LocationActionHandler<>(this);
    // LocationActionHandler maps each action to repository work. The filter rejects every item, so
    // the returned stream never emits an action.
    io.reactivex.rxjava3.core.Observable result = observed.switchMapCompletable(handler).toObservable().filter(AlwaysFalsePredicate.INSTANCE);
    y.p.c.j.d(result, "actions\n            .obs\u2026        .filter { false }");
    return result;
  }

  public LocationsEpic(UiSection locationsRepository) {
    y.p.c.j.e(locationsRepository, "locationsRepository");
    this.locationsRepository = locationsRepository;
  }
}
