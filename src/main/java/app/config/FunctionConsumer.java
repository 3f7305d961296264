package app.config;

import y.p.b.l;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lets a function be used as a consumer. The function's result is dropped.
 */
public final class FunctionConsumer implements w.a.a.e.d {
    public final l function;

    public FunctionConsumer(l function) {
        this.function = function;
    }

    @Override
    public final void f(Object obj) {
        Intrinsics.checkNotNullExpressionValue(this.function.f(obj), "invoke(...)");
    }
}
