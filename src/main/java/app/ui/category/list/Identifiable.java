/*
 * Gives each list item a string id, used for selection keys and diffing.
 */
package app.ui.category.list;

public interface Identifiable {
   String getId();
}
