package app.creategame;

/**
 * Same forwarding as ErrorLogReference, used by CreateGameClickListener for its errors.
 */
public final class CreateGameErrorLogReference extends y.p.c.i implements y.p.b.l<Throwable, kotlin.Unit> {
    public CreateGameErrorLogReference(timber.log.Timber.Tree receiver) {
        super(1, receiver, timber.log.Timber.Tree.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public kotlin.Unit f(Throwable p1) {
        ((timber.log.Timber.Tree) b_3).e(p1);
        return kotlin.Unit.INSTANCE;
    }
}
