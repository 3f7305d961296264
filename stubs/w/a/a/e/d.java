// Shim: the R8 name of io.reactivex.rxjava3.functions.Consumer, whose accept the project names f.
package w.a.a.e;

public interface d<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
    void f(T t) throws Throwable;

    @Override
    default void accept(T t) throws Throwable {
        f(t);
    }
}
