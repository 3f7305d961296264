/*
 * Marker type for every value the store can dispatch and reduce.
 */
package app.redux;

public interface Action {
}
