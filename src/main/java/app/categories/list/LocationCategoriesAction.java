/*
 * Dispatchable action with a list of location ids and a list of string pairs for categories. Both
 * lists are required non-null and stored as given.
 */
package app.categories.list;

import java.util.List;

import app.redux.DispatchableAction;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class LocationCategoriesAction implements DispatchableAction {
    public final List<Pair<String, String>> categories;
    public final List<String> locationIds;

    /**
     * Only the two lists are checked; the contents of the pairs are not.
     */
    public LocationCategoriesAction(List<String> locationIds, List<Pair<String, String>> categories) {
        Intrinsics.checkNotNullParameter(locationIds, "locationIds");
        Intrinsics.checkNotNullParameter(categories, "categories");
        this.locationIds = locationIds;
        this.categories = categories;
    }
}
