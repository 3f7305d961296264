package app.categories.epics;

public final class RemoteDataMapper implements w.a.a.e.f {
    public RemoteDataMapper(y.p.b.l function) {
    }

    /**
     * Each value goes through ListToCategoryConstructor.INSTANCE.f to produce the category list.
     */
    @Override // w.a.a.e.f
    public final Object apply(Object obj) {
        return ListToCategoryConstructor.INSTANCE.f((java.util.List) obj);
    }
}
