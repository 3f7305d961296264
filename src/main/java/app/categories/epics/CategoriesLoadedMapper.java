/*
 * Wraps each emitted category list in a CategoriesState.LoadedCategories, and the one stateless
 * INSTANCE serves every stream.
 */
package app.categories.epics;

import io.reactivex.rxjava3.functions.Function;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CategoriesLoadedMapper<T, R> implements Function {
    public static final CategoriesLoadedMapper INSTANCE = new CategoriesLoadedMapper();

    public CategoriesLoadedMapper() {
    }

    @Override
    public final Object apply(Object it) {
        // A null list fails the not-null check with an exception before LoadedCategories is built.
        List it2 = (List) it;
        Intrinsics.checkNotNullExpressionValue(it2, "it");
        return new app.categories.list.CategoriesState.LoadedCategories(it2);
    }
}
