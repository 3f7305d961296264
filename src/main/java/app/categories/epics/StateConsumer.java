package app.categories.epics;

/**
 * Hands each item to callback. TagsEpic passes it as the error consumer for tags and categories.
 */
public final class StateConsumer implements w.a.a.e.d {
    public final y.p.b.l callback;

    public StateConsumer(y.p.b.l callback) {
        this.callback = callback;
    }

    @Override
    public final void f(Object obj) {
        y.p.c.j.d(this.callback.f(obj), "invoke(...)");
    }
}
