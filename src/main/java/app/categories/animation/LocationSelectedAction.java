/*
 * Store action pairing a location with a category id; both must be non-null, and
 * AddLocationHandler dispatches it with the presenter's category id.
 */
package app.categories.animation;

import app.redux.Action;
import kotlin.jvm.internal.Intrinsics;

public final class LocationSelectedAction implements Action {
  public final String location;
  public final String categoryId;

  public LocationSelectedAction(String location, String categoryId) {
    Intrinsics.checkNotNullParameter(location, "location");
    Intrinsics.checkNotNullParameter(categoryId, "categoryId");
    this.location = location;
    this.categoryId = categoryId;
  }
}
