package app.deal.remote;

import app.db.populate.GameState;

public final class NonUnknownFilter<T> implements w.a.a.e.g {

    public static final NonUnknownFilter INSTANCE = new NonUnknownFilter<>();

    public NonUnknownFilter() {
    }

    @Override
    public final boolean a(Object t) {
        // Every state except GameState.Empty passes, and null passes too. A non-GameState input
        // throws ClassCastException.
        return !((GameState) t instanceof GameState.Empty);
    }
}
