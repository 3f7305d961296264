package app.categories.epics;

public final class ThrowableLoggerD extends y.p.c.i implements y.p.b.l<Throwable, y.k> {
    public ThrowableLoggerD(e0.a.a.b tree) {
        super(1, tree, e0.a.a.b.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override // y.p.b.l
    public y.k f(Throwable th) {
        ((e0.a.a.b) b_3).c(th);
        return y.k.a;
    }
}
