package app.categories.epics;

import kotlin.jvm.functions.Function1;

public final class RemoteDataMapper implements w.a.a.e.f {
    public RemoteDataMapper(Function1 function) {
    }

    /**
     * Each value goes through ListToCategoryConstructor.INSTANCE.f to produce the category list.
     */
    @Override // w.a.a.e.f
    public final Object apply(Object obj) {
        return ListToCategoryConstructor.INSTANCE.invoke((java.util.List) obj);
    }
}
