package app.categories.list;

import java.util.List;

import app.redux.Action;
import kotlin.jvm.internal.Intrinsics;

/**
 * Carries the location ids chosen for one category.
 */
public final class CategoryLocationsAction implements Action {
    public final String categoryId;
    public final List<String> locationIds;

    /**
     * The list comes first and the category id second, the reverse of the field order.
     */
    public CategoryLocationsAction(List<String> list, String str) {
        Intrinsics.checkNotNullParameter(list, "locationIds");
        Intrinsics.checkNotNullParameter(str, "categoryId");
        this.locationIds = list;
        this.categoryId = str;
    }
}
