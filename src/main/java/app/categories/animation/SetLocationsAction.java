/*
 * Store action that CategoryPresenter.deleteLocations dispatches; it keeps the given id list
 * itself rather than a copy, and a null list throws.
 */
package app.categories.animation;

import app.redux.Action;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SetLocationsAction implements Action {

    public final List<String> locationIds;

    public SetLocationsAction(List<String> locationIds) {
        super();
        Intrinsics.checkNotNullParameter(locationIds, "locationIds");
        this.locationIds = locationIds;
    }
}
