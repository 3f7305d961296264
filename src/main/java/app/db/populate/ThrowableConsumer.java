package app.db.populate;

import kotlin.Unit;
import y.p.b.l;
import y.p.c.i;

public final class ThrowableConsumer extends i implements l<Throwable, Unit> {
    public ThrowableConsumer(timber.log.Timber.Tree errorLogger) {
        super(1, errorLogger, timber.log.Timber.Tree.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object f(Object obj) {
        // Any argument that is not a Throwable fails this cast with ClassCastException.
        Throwable throwable = (Throwable) obj;
        ((timber.log.Timber.Tree) this.b).e(throwable);
        return Unit.INSTANCE;
    }
}
