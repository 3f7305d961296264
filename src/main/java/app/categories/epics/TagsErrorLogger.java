package app.categories.epics;

/**
 * Forwards each Throwable to the logger it was built with and always returns y.k.a.
 */
public final class TagsErrorLogger extends y.p.c.i implements y.p.b.l<Throwable, y.k> {
    public TagsErrorLogger(e0.a.a.b logger) {
        super(1, logger, e0.a.a.b.class, "e", "e(Ljava/lang/Throwable;)V", 0);

    }

    @Override
    public y.k f(Throwable p1) {
        ((e0.a.a.b) b_3).c(p1);
        return y.k.a;
    }
}
