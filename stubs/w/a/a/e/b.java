// Shim: the R8 name of io.reactivex.rxjava3.functions.BiFunction.
package w.a.a.e;

public interface b<T1, T2, R> extends io.reactivex.rxjava3.functions.BiFunction<T1, T2, R> {
}
