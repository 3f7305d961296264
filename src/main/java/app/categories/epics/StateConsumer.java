package app.categories.epics;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hands each item to callback. TagsEpic passes it as the error consumer for tags and categories.
 */
public final class StateConsumer implements w.a.a.e.d {
    public final y.p.b.l callback;

    public StateConsumer(y.p.b.l callback) {
        this.callback = callback;
    }

    @Override
    public final void f(Object obj) {
        Intrinsics.checkNotNullExpressionValue(this.callback.f(obj), "invoke(...)");
    }
}
