package app.categories.animation;

import app.redux.Action;
import app.ui.model.item.UiLocation;

/**
 * Action carrying a location and the new name to give it.
 */
public final class RenameLocation implements Action {
   public final UiLocation location;
   public final String name;

   public RenameLocation(UiLocation location, String name) {
      super();
      y.p.c.j.e(location, "location");
      y.p.c.j.e(name, "name");
      this.location = location;
      this.name = name;
   }
}
