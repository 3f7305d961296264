/*
 * Contract for stages that turn the action and state streams into further actions.
 */
package app.redux;

import io.reactivex.rxjava3.core.Observable;

public interface Middleware<S> {
	Observable<Action> process(Observable<Action> actions, Observable<S> states);
}
