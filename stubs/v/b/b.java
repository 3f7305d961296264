// Shim: the R8 name of dagger.internal.DoubleCheck, handing on to the real class.
package v.b;

import dagger.internal.DoubleCheck;

public final class b<T> implements x.a.a<T> {
    public static final Object c = new Object();

    private final javax.inject.Provider<T> provider;

    public b(x.a.a<T> delegate) {
        this.provider = DoubleCheck.provider(delegate);
    }

    @Override
    public T get() {
        return provider.get();
    }

    public static <T> dagger.Lazy<T> a(x.a.a<T> delegate) {
        return DoubleCheck.lazy(delegate);
    }
}
