package app.db.populate;

import y.k;
import y.p.b.l;
import y.p.c.i;

public final class ThrowableConsumer extends i implements l<Throwable, k> {
    public ThrowableConsumer(e0.a.a.b errorLogger) {
        super(1, errorLogger, e0.a.a.b.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object f(Object obj) {
        // Any argument that is not a Throwable fails this cast with ClassCastException.
        Throwable throwable = (Throwable) obj;
        ((e0.a.a.b) this.b).c(throwable);
        return k.a;
    }
}
