// Shim: the R8 name of dagger.internal.InstanceFactory, handing on to the real class.
package v.b;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

public final class c<T> implements x.a.a<T> {
    private final Factory<T> factory;

    public c(T instance) {
        this.factory = InstanceFactory.create(instance);
    }

    @Override
    public T get() {
        return factory.get();
    }
}
