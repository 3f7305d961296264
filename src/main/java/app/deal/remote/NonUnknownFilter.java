/*
 * Rx predicate that passes game states other than GameState.Empty. One stateless shared INSTANCE
 * can serve all callers.
 */
package app.deal.remote;

import app.db.populate.GameState;
import io.reactivex.rxjava3.functions.Predicate;

public final class NonUnknownFilter<T> implements Predicate {

    public static final NonUnknownFilter INSTANCE = new NonUnknownFilter<>();

    public NonUnknownFilter() {
    }

    @Override
    public final boolean test(Object t) {
        return !((GameState) t instanceof GameState.Empty);
    }
}
