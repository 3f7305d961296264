// Shim: the R8 name of io.reactivex.rxjava3.functions.Supplier.
package w.a.a.e;

public interface h<T> extends io.reactivex.rxjava3.functions.Supplier<T> {
}
