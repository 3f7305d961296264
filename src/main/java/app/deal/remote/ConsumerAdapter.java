package app.deal.remote;

import y.p.b.l;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a one-argument function to a consumer. The function's result is discarded.
 */
public final class ConsumerAdapter implements w.a.a.e.d {

	public final l function;

	@Override
	public final void f(Object t) {
		Intrinsics.checkNotNullExpressionValue(this.function.f(t), "invoke(...)");
	}

	public ConsumerAdapter(l function) {
		this.function = function;
	}
}
