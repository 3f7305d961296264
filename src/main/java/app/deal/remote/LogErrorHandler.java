package app.deal.remote;

import kotlin.Unit;
import y.p.b.l;
import y.p.c.i;

/**
 * Used by RemoteDealPresenter.requestDeal to log connection failures. The input must be a
 * Throwable.
 */
public final class LogErrorHandler extends i implements l {
    @Override
    public Object f(Object o) {
        Throwable p1 = (Throwable) o;
        ((timber.log.Timber.Tree) this.b_3).e(p1);
        return Unit.INSTANCE;
    }


    public LogErrorHandler(timber.log.Timber.Tree logger) {
        super(1, logger, timber.log.Timber.Tree.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }
}
