package app.redux;

import kotlin.Unit;
import y.p.b.l;
import y.p.c.i;

public final class ReduxMiddlewareErrorHandler extends i implements l<Throwable, Unit> {
	public ReduxMiddlewareErrorHandler(timber.log.Timber.Tree logger) {
		super(1, logger, timber.log.Timber.Tree.class, "e", "e(Ljava/lang/Throwable;)V", 0);
	}

	/**
	 * Logs a failing middleware's error before its stream is replaced by an empty one.
	 */
	@Override 
	public Unit f(Throwable error) {
		((timber.log.Timber.Tree) this.b_3).e(error);
		return Unit.INSTANCE;
	}
}
