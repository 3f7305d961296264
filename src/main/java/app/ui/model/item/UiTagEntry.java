/*
 * Marks tag list entries that carry an id through Identifiable, adding no members.
 */
package app.ui.model.item;

import app.ui.category.list.Identifiable;

public interface UiTagEntry extends Identifiable {

}
