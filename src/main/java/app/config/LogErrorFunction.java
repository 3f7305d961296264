package app.config;

public final class LogErrorFunction extends y.p.c.i implements y.p.b.l<Throwable, kotlin.Unit> {
    public LogErrorFunction(timber.log.Timber.Tree logger) {
        super(1, logger, timber.log.Timber.Tree.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    /**
     * Passes the error to the logger given to the constructor.
     */
    @Override
    public kotlin.Unit f(Throwable error) {
        ((timber.log.Timber.Tree) b_3).e(error);
        return kotlin.Unit.INSTANCE;
    }
}
