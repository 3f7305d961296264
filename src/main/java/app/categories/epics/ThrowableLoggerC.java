package app.categories.epics;

/**
 * Binds the given tree, passes each throwable to its c method and returns the shared y.k.a.
 */
public final class ThrowableLoggerC extends y.p.c.i implements y.p.b.l<Throwable, y.k> {
    public ThrowableLoggerC(e0.a.a.b tree) {
        super(1, tree, e0.a.a.b.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override // y.p.b.l
    public y.k f(Throwable th) {
        ((e0.a.a.b) b_3).c(th);
        return y.k.a;
    }
}
