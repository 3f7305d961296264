package app.deal.remote;

import kotlin.Unit;
import y.p.b.l;
import y.p.c.i;

/**
 * Same behaviour as ErrorLogReference. The logger passed to super is read back as b_3.
 */
public final class LogErrorRef extends i implements l {
    @Override
    public Object f(Object o) {
        Throwable p1 = (Throwable) o;
        ((timber.log.Timber.Tree) this.b_3).e(p1);
        return Unit.INSTANCE;
    }


    public LogErrorRef(timber.log.Timber.Tree logger) {
        super(1, logger, timber.log.Timber.Tree.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }
}
