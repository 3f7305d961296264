// Shim: the R8 name of io.reactivex.rxjava3.functions.Predicate, whose test the project names a.
package w.a.a.e;

public interface g<T> extends io.reactivex.rxjava3.functions.Predicate<T> {
    boolean a(T t) throws Throwable;

    @Override
    default boolean test(T t) throws Throwable {
        return a(t);
    }
}
