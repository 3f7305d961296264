package app.categories.epics;

/**
 * Binds the given tree, passes each throwable to its c method and returns the shared kotlin.Unit.INSTANCE.
 */
public final class ThrowableLoggerB extends y.p.c.i implements y.p.b.l<Throwable, kotlin.Unit> {
    public ThrowableLoggerB(timber.log.Timber.Tree tree) {
        super(1, tree, timber.log.Timber.Tree.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override // y.p.b.l
    public kotlin.Unit f(Throwable th) {
        ((timber.log.Timber.Tree) b_3).e(th);
        return kotlin.Unit.INSTANCE;
    }
}
