// Shim: the R8 name of dagger.internal.DelegateFactory; the component binds field a once.
package v.b;

public final class a<T> implements x.a.a<T> {
    public x.a.a<T> a;

    @Override
    public T get() {
        if (a == null) {
            throw new IllegalStateException();
        }
        return a.get();
    }
}
