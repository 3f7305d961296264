/*
 * Store action carrying a list of location ids. A null list is rejected, and the reference is
 * stored as given.
 */
package app.categories.list;

import java.util.List;

import app.redux.Action;
import kotlin.jvm.internal.Intrinsics;

public final class LocationIdsAction implements Action {
    public final List<String> locationIds;

    public LocationIdsAction(List<String> locationIds) {
        Intrinsics.checkNotNullParameter(locationIds, "locationIds");
        this.locationIds = locationIds;
    }
}
