package app.deal.remote;

import y.k;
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
        ((e0.a.a.b) this.b_3).c(p1);
        return k.a;
    }


    public LogErrorHandler(e0.a.a.b logger) {
        super(1, logger, e0.a.a.b.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }
}
