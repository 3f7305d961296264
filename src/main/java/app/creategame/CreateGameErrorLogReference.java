package app.creategame;

/**
 * Same forwarding as ErrorLogReference, used by CreateGameClickListener for its errors.
 */
public final class CreateGameErrorLogReference extends y.p.c.i implements y.p.b.l<Throwable, y.k> {
    public CreateGameErrorLogReference(e0.a.a.b receiver) {
        super(1, receiver, e0.a.a.b.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public y.k f(Throwable p1) {
        ((e0.a.a.b) b_3).c(p1);
        return y.k.a;
    }
}
