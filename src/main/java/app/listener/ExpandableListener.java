/*
 * Declares no members; it only provides a type that other code can refer to.
 */
package app.listener;

public interface ExpandableListener {
}
