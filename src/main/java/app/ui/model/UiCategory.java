/*
 * Declares an empty marker interface with no members to implement.
 */
package app.ui.model;

public interface UiCategory {

}
