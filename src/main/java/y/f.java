/*
 * Computes a value on the first request and caches it, using double-checked locking on this
 * instance. Field b holds the marker i.a until the initializer has run. The volatile read lets
 * later callers skip the lock.
 */
package y;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class f<T> implements b<T>, Serializable {

    public Function0<? extends T> a;

    public volatile Object b;

    public final Object c;

    /*
     * Always synchronizes on this instance; the lock argument and the flags are ignored.
     */
    public f(Function0<? extends T> initializer, Object lock, int flags) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.a = initializer;
        this.b = i.a;
        this.c = this;
    }

    public T getValue() {
        Object current = this.b;
        if (current != i.a) {
            return (T) current;
        } else {
            Object monitor = this.c;
            synchronized (monitor) {
                Object value = this.b;
                // Re-checked under the lock, since another thread may have stored the value while
                // this one waited.
                if (value != i.a) {
                    return (T) value;
                } else {
                    Function0<? extends T> initializerCopy = this.a;
                    Intrinsics.checkNotNull(initializerCopy);
                    value = initializerCopy.invoke();
                    this.b = value;
                    // Dropped after use so that whatever the initializer holds can be collected.
                    // If invoke throws, b and a stay unchanged and the next call retries.
                    this.a = null;
                    return (T) value;
                }
            }
        }
    }

    public String toString() {
        // Reports the marker state instead of forcing initialization.
        return this.b != i.a ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
