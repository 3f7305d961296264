/*
 * Pairs the location ids fixed at construction with each emitted list to build a
 * LocationCategoriesAction. In CategoryActionHandler that list holds the (id, title) pairs of the
 * current categories.
 */
package app.categories.epics;

import app.categories.list.LocationCategoriesAction;
import io.reactivex.rxjava3.functions.Function;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryStateMapper<T, R> implements Function {
    public final List locationIds;

    public CategoryStateMapper(List locationIds) {
        this.locationIds = locationIds;
    }

    @Override
    public Object apply(Object o) {
        List it = (List) o;
        List ids = this.locationIds;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        return new LocationCategoriesAction(ids, it);
    }
}
