/*
 * Action asking for a location to be renamed; it holds the target location and the new name, both
 * required non-null at construction.
 */
package app.categories.animation;

import app.redux.Action;
import app.ui.model.item.UiLocation;
import kotlin.jvm.internal.Intrinsics;

public final class RenameLocation implements Action {
   public final UiLocation location;
   public final String name;

   public RenameLocation(UiLocation location, String name) {
      super();
      Intrinsics.checkNotNullParameter(location, "location");
      Intrinsics.checkNotNullParameter(name, "name");
      this.location = location;
      this.name = name;
   }
}
