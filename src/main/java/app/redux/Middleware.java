package app.redux;

import w.a.a.b.l;

public interface Middleware<S> {
	/**
	 * Receives the store's actions and states. Whatever it emits is dispatched back into the
	 * store.
	 */
	l<Action> process(l<Action> actions, l<S> states);
}
