package app.deal.remote;

import y.k;
import y.p.b.l;
import y.p.c.i;

/**
 * Same behaviour as ErrorLogReference. The logger passed to super is read back as b_3.
 */
public final class LogErrorRef extends i implements l {
    @Override
    public Object f(Object o) {
        Throwable p1 = (Throwable) o;
        ((e0.a.a.b) this.b_3).c(p1);
        return k.a;
    }


    public LogErrorRef(e0.a.a.b logger) {
        super(1, logger, e0.a.a.b.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }
}
