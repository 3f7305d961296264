package app.categories.epics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a one-argument Function1 to w.a.a.e.d. The function's result is only checked, then dropped.
 */
public final class FunctionConsumer implements w.a.a.e.d {
    public final Function1 function;

    public FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override // w.a.a.e.d
    public final void f(Object o) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(o), "invoke(...)");
    }
}
