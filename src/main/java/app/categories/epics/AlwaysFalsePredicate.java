package app.categories.epics;

import app.redux.Action;

/**
 * Rejects every action.
 */
public final class AlwaysFalsePredicate<T> implements w.a.a.e.g {
  public static final AlwaysFalsePredicate INSTANCE = new AlwaysFalsePredicate<>();

  /**
   * Used to drop every item, so an epic emits no actions of its own.
   */
  @Override
  public boolean a(Object o) {
    Action action = (Action) o;
    return false;
  }
}
