package app.categories.epics;

import app.categories.animation.CategoryState;
import app.redux.Action;
import app.ui.model.UiSection;

/**
 * Runs the repository work for location actions and emits no actions itself.
 */
public final class LocationsEpic implements
    y.p.b.p<w.a.a.b.l<Action>, w.a.a.b.l<CategoryState>, w.a.a.b.l<Action>> {

  public final UiSection locationsRepository;

  @Override
  public w.a.a.b.l<Action> c(w.a.a.b.l<Action> actions, w.a.a.b.l<CategoryState> states) {
    y.p.c.j.e(actions, "actions");
    y.p.c.j.e(states, "states");
    w.a.a.b.l observed = actions.r(w.a.a.k.a.c_4);
    LocationActionHandler handler = new LocationActionHandler<>(this);
    // LocationActionHandler maps each action to repository work. The filter rejects every item, so
    // the returned stream never emits an action.
    w.a.a.b.l result = new w.a.a.f.e.d.b<>(observed, handler, false).h().j(AlwaysFalsePredicate.INSTANCE);
    y.p.c.j.d(result, "actions\n            .obs\u2026        .filter { false }");
    return result;
  }

  public LocationsEpic(UiSection locationsRepository) {
    y.p.c.j.e(locationsRepository, "locationsRepository");
    this.locationsRepository = locationsRepository;
  }
}
