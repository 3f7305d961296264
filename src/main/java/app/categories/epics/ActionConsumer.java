package app.categories.epics;

/**
 * Hands each item to callback. The returned value is only passed to y.p.c.j.d.
 */
public final class ActionConsumer implements w.a.a.e.d {
    public final y.p.b.l callback;

    public ActionConsumer(y.p.b.l callback) {
        this.callback = callback;
    }

    @Override
    public final void f(Object obj) {
        y.p.c.j.d(this.callback.f(obj), "invoke(...)");
    }
}
