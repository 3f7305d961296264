package app.metrics;

import y.p.b.l;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a one-argument function to this consumer; the function's return value is discarded.
 */
public final class FunctionConsumer implements w.a.a.e.d {
	public final l function;

	@Override
	public final void f(final Object t) {
		Object l = function.f(t);
		Intrinsics.checkNotNullExpressionValue(l, "invoke(...)");
	}

	public FunctionConsumer(final l function) {
		this.function = function;
	}
}
