package app.categories.epics;

/**
 * Hands each error to callback. DownloadCategoryMapper builds it with a CategoryErrorLogger.
 */
public final class CategoryErrorConsumer implements w.a.a.e.d {
    public final y.p.b.l callback;

    public CategoryErrorConsumer(y.p.b.l callback) {
        this.callback = callback;
    }

    @Override
    public final void f(Object obj) {
        y.p.c.j.d(this.callback.f(obj), "invoke(...)");
    }
}
