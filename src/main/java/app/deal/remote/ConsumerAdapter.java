/*
 * Adapts a Kotlin one-argument function to an Rx Consumer. Each accepted item is passed to the
 * function, and its result is checked for null and then dropped.
 */
package app.deal.remote;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumerAdapter implements Consumer {

	public final Function1 function;

	@Override
	public final void accept(Object t) {
		Intrinsics.checkNotNullExpressionValue(this.function.invoke(t), "invoke(...)");
	}

	public ConsumerAdapter(Function1 function) {
		this.function = function;
	}
}
