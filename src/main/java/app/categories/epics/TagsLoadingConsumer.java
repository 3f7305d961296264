package app.categories.epics;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hands each item to callback. CategoriesStateMapper uses it to pass errors to a
 * CategoryCreateErrorLogger.
 */
public final class TagsLoadingConsumer implements w.a.a.e.d {
    public final y.p.b.l callback;

    public TagsLoadingConsumer(y.p.b.l callback) {
        this.callback = callback;
    }

    @Override
    public final void f(Object obj) {
        Intrinsics.checkNotNullExpressionValue(this.callback.f(obj), "invoke(...)");
    }
}
