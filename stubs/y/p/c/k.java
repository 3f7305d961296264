// Shim: the R8 name of kotlin.jvm.internal.Lambda, handing on to the real class.
package y.p.c;

public abstract class k<R> extends kotlin.jvm.internal.Lambda<R> {
    public k(int arity) {
        super(arity);
    }
}
