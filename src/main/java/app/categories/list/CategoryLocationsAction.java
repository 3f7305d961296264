/*
 * Store action pairing one category id with a list of location ids. Both are required non-null and
 * are kept as given.
 */
package app.categories.list;

import java.util.List;

import app.redux.Action;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryLocationsAction implements Action {
    public final String categoryId;
    public final List<String> locationIds;

    /**
     * The location ids come first in the parameters and the category id second.
     */
    public CategoryLocationsAction(List<String> locationIds, String categoryId) {
        Intrinsics.checkNotNullParameter(locationIds, "locationIds");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        this.locationIds = locationIds;
        this.categoryId = categoryId;
    }
}
