package app.categories.epics;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps each UI category list in CategoriesState.LoadedCategories. It holds no state, so one
 * INSTANCE is shared.
 */
public final class CategoriesLoadedMapper<T, R> implements w.a.a.e.f {
    public static final CategoriesLoadedMapper INSTANCE = new CategoriesLoadedMapper();

    public CategoriesLoadedMapper() {
    }

    @Override // w.a.a.e.f
    public final Object apply(Object it) {
        List it2 = (List) it;
        Intrinsics.checkNotNullExpressionValue(it2, "it");
        return new app.categories.list.CategoriesState.LoadedCategories(it2);
    }
}
