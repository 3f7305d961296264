package app.deal.remote;

import y.k;
import y.p.b.l;
import y.p.c.i;

/**
 * Forwards a Throwable to the logger given to the constructor. The body is the same as
 * LogErrorHandler's.
 */
public final class ErrorLogReference extends i implements l {
    @Override
    public Object f(Object o) {
        Throwable p1 = (Throwable) o;
        ((e0.a.a.b) this.b_3).c(p1);
        return k.a;
    }


    public ErrorLogReference(e0.a.a.b logger) {
        super(1, logger, e0.a.a.b.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }
}
