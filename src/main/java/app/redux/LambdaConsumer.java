package app.redux;

import y.p.b.l;
import y.p.c.j;

public final class LambdaConsumer implements w.a.a.e.d {
	public final l function;

	public LambdaConsumer(l function) {
		this.function = function;
	}

	/**
	 * Calls the wrapped function and discards its result.
	 */
	@Override public final void f(Object obj) {
		j.d(function.f(obj), "invoke(...)");
	}
}
