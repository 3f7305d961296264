// Shim: the R8 name of io.reactivex.rxjava3.functions.Function.
package w.a.a.e;

public interface f<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {
}
