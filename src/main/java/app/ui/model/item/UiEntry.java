package app.ui.model.item;

import app.ui.category.list.Identifiable;

/**
 * Adds nothing to Identifiable, so implementers only supply getId.
 */
public interface UiEntry extends Identifiable {
}
