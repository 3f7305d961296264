package app.data.domain;

import app.ui.model.UiCategory;

/**
 * The user's categories as the game screens see them; CategoryRepository keeps them in the database.
 */
public interface CategoriesRepository extends UiCategory {
}
