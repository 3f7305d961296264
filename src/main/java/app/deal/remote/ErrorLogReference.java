package app.deal.remote;

import kotlin.Unit;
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
        ((timber.log.Timber.Tree) this.b_3).e(p1);
        return Unit.INSTANCE;
    }


    public ErrorLogReference(timber.log.Timber.Tree logger) {
        super(1, logger, timber.log.Timber.Tree.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }
}
