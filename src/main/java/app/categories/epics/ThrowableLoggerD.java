package app.categories.epics;

public final class ThrowableLoggerD extends y.p.c.i implements y.p.b.l<Throwable, kotlin.Unit> {
    public ThrowableLoggerD(timber.log.Timber.Tree tree) {
        super(1, tree, timber.log.Timber.Tree.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override // y.p.b.l
    public kotlin.Unit f(Throwable th) {
        ((timber.log.Timber.Tree) b_3).e(th);
        return kotlin.Unit.INSTANCE;
    }
}
