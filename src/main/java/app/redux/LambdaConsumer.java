package app.redux;

import y.p.b.l;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaConsumer implements w.a.a.e.d {
	public final l function;

	public LambdaConsumer(l function) {
		this.function = function;
	}

	/**
	 * Calls the wrapped function and discards its result.
	 */
	@Override public final void f(Object obj) {
		Intrinsics.checkNotNullExpressionValue(function.f(obj), "invoke(...)");
	}
}
