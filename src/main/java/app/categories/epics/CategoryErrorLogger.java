package app.categories.epics;

/**
 * Forwards each Throwable to the logger it was built with and always returns kotlin.Unit.INSTANCE.
 */
public final class CategoryErrorLogger extends y.p.c.i implements y.p.b.l<Throwable, kotlin.Unit> {
    public CategoryErrorLogger(timber.log.Timber.Tree logger) {
        super(1, logger, timber.log.Timber.Tree.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public kotlin.Unit f(Throwable p1) {
        ((timber.log.Timber.Tree) b_3).e(p1);
        return kotlin.Unit.INSTANCE;
    }
}
