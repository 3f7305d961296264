package app.config;

public final class LogErrorFunction extends y.p.c.i implements y.p.b.l<Throwable, y.k> {
    public LogErrorFunction(e0.a.a.b logger) {
        super(1, logger, e0.a.a.b.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    /**
     * Passes the error to the logger given to the constructor.
     */
    @Override
    public y.k f(Throwable error) {
        ((e0.a.a.b) b_3).c(error);
        return y.k.a;
    }
}
