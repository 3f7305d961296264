package app.categories.epics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hands each item to callback. The returned value is only passed to Intrinsics.checkNotNullExpressionValue.
 */
public final class ActionConsumer implements w.a.a.e.d {
    public final Function1 callback;

    public ActionConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void f(Object obj) {
        Intrinsics.checkNotNullExpressionValue(this.callback.invoke(obj), "invoke(...)");
    }
}
