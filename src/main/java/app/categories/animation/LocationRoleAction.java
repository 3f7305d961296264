package app.categories.animation;

import app.redux.Action;
import kotlin.jvm.internal.Intrinsics;

/**
 * Store action asking to add a role to a location. Both fields are final.
 */
public final class LocationRoleAction implements Action {
  public final String locationId;
  public final String role;

  public LocationRoleAction(String locationId, String role) {
    Intrinsics.checkNotNullParameter(locationId, "locationId");
    Intrinsics.checkNotNullParameter(role, "role");
    this.locationId = locationId;
    this.role = role;
  }
}
