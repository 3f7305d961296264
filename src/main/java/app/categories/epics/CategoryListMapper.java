package app.categories.epics;

import app.categories.list.LanguagesAction;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps each emitted list unchanged in a LanguagesAction. The single stateless INSTANCE is shared
 * by every caller.
 */
public final class CategoryListMapper<T, R> implements w.a.a.e.f {
    public static final CategoryListMapper INSTANCE = new CategoryListMapper<>();

    @Override // w.a.a.e.f
    public Object apply(Object o) {
        List names = (List) o;
        Intrinsics.checkNotNullExpressionValue(names, "it");
        return new LanguagesAction(names);
    }
}
