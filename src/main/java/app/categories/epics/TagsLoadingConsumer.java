package app.categories.epics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hands each item to callback. CategoriesStateMapper uses it to pass errors to a
 * CategoryCreateErrorLogger.
 */
public final class TagsLoadingConsumer implements w.a.a.e.d {
    public final Function1 callback;

    public TagsLoadingConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void f(Object obj) {
        Intrinsics.checkNotNullExpressionValue(this.callback.invoke(obj), "invoke(...)");
    }
}
