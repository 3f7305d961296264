package app.creategame;

/**
 * Completion callback that does nothing, so finishing without a result changes nothing.
 */
public final class EmptyAction extends y.p.c.k implements y.p.b.a<kotlin.Unit> {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public kotlin.Unit a() {
        return kotlin.Unit.INSTANCE;
    }
}
