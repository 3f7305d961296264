/*
 * Predicate that rejects every item; LocationsEpic filters with it so its returned stream emits no
 * actions.
 */
package app.categories.epics;

import app.redux.Action;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * Rejects every action.
 */
public final class AlwaysFalsePredicate<T> implements Predicate {
  public static final AlwaysFalsePredicate INSTANCE = new AlwaysFalsePredicate<>();

  @Override
  public boolean test(Object o) {
    Action action = (Action) o;
    return false;
  }
}
