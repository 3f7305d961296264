package app.categories.animation;

import app.redux.Action;
import kotlin.jvm.internal.Intrinsics;

/**
 * Action asking to remove a role from a location. Both must be non-null or construction throws.
 */
public final class LocationRoleRemoveAction implements Action {
    public final String locationId;
    public final String role;

    public LocationRoleRemoveAction(String locationId, String role) {
        super();
        Intrinsics.checkNotNullParameter(locationId, "locationId");
        Intrinsics.checkNotNullParameter(role, "role");
        this.locationId = locationId;
        this.role = role;
    }
}
