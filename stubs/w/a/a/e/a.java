// Shim: the R8 name of io.reactivex.rxjava3.functions.Action.
package w.a.a.e;

public interface a extends io.reactivex.rxjava3.functions.Action {
}
