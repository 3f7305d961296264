package app.metrics;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a one-argument function to this consumer; the function's return value is discarded.
 */
public final class FunctionConsumer implements Consumer {
	public final Function1 function;

	@Override
	public final void accept(final Object t) {
		Object l = function.invoke(t);
		Intrinsics.checkNotNullExpressionValue(l, "invoke(...)");
	}

	public FunctionConsumer(final Function1 function) {
		this.function = function;
	}
}
