/*
 * Marker subtype of Action, so the store accepts it like any action.
 */
package app.redux;

public interface DispatchableAction extends Action {
}
