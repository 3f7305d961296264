package app.categories.epics;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hands each error to callback. DownloadCategoryMapper builds it with a CategoryErrorLogger.
 */
public final class CategoryErrorConsumer implements w.a.a.e.d {
    public final y.p.b.l callback;

    public CategoryErrorConsumer(y.p.b.l callback) {
        this.callback = callback;
    }

    @Override
    public final void f(Object obj) {
        Intrinsics.checkNotNullExpressionValue(this.callback.f(obj), "invoke(...)");
    }
}
