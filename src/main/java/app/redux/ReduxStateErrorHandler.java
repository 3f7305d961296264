package app.redux;

import y.k;
import y.p.b.l;
import y.p.c.i;

public final class ReduxStateErrorHandler extends i implements l<Throwable, k> {
	public ReduxStateErrorHandler(e0.a.a.b logger) {
		super(1, logger, e0.a.a.b.class, "e", "e(Ljava/lang/Throwable;)V", 0);
	}

	/**
	 * Logs errors from re-dispatching middleware output through the ReduxMiddleware logger.
	 */
	@Override 
	public k f(Throwable error) {
		((e0.a.a.b) this.b_3).c(error);
		return k.a;
	}
}
