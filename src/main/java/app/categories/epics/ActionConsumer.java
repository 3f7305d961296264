package app.categories.epics;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hands each item to callback. The returned value is only passed to Intrinsics.checkNotNullExpressionValue.
 */
public final class ActionConsumer implements w.a.a.e.d {
    public final y.p.b.l callback;

    public ActionConsumer(y.p.b.l callback) {
        this.callback = callback;
    }

    @Override
    public final void f(Object obj) {
        Intrinsics.checkNotNullExpressionValue(this.callback.f(obj), "invoke(...)");
    }
}
