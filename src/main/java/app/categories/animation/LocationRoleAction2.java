package app.categories.animation;

import app.redux.Action;
import kotlin.jvm.internal.Intrinsics;

/**
 * Action pairing a location id with a role. Both must be non-null or construction throws.
 */
public final class LocationRoleAction2 implements Action {
    public final String locationId;
    public final String role;

    public LocationRoleAction2(String locationId, String role) {
        super();
        Intrinsics.checkNotNullParameter(locationId, "locationId");
        Intrinsics.checkNotNullParameter(role, "role");
        this.locationId = locationId;
        this.role = role;
    }
}
