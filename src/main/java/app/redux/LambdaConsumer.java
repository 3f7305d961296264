/*
 * Rx consumer that calls the wrapped function for each item and throws NullPointerException when
 * the function returns null.
 */
package app.redux;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaConsumer implements Consumer {
	public final Function1 function;

	public LambdaConsumer(Function1 function) {
		this.function = function;
	}

	@Override public final void accept(Object obj) {
		Intrinsics.checkNotNullExpressionValue(function.invoke(obj), "invoke(...)");
	}
}
