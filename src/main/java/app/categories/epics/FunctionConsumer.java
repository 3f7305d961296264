package app.categories.epics;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a one-argument y.p.b.l to w.a.a.e.d. The function's result is only checked, then dropped.
 */
public final class FunctionConsumer implements w.a.a.e.d {
    public final y.p.b.l function;

    public FunctionConsumer(y.p.b.l function) {
        this.function = function;
    }

    @Override // w.a.a.e.d
    public final void f(Object o) {
        Intrinsics.checkNotNullExpressionValue(this.function.f(o), "invoke(...)");
    }
}
