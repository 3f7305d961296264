package app.data.domain;

import app.ui.model.UiSection;

/**
 * The locations of the user's categories as the game screens see them; LocationRepository keeps
 * them in the database.
 */
public interface LocationsRepository extends UiSection {
}
