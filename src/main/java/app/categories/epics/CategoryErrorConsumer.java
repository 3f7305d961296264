package app.categories.epics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hands each error to callback. DownloadCategoryMapper builds it with a CategoryErrorLogger.
 */
public final class CategoryErrorConsumer implements w.a.a.e.d {
    public final Function1 callback;

    public CategoryErrorConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void f(Object obj) {
        Intrinsics.checkNotNullExpressionValue(this.callback.invoke(obj), "invoke(...)");
    }
}
