// Shim: the R8 name of kotlin.jvm.internal.Lambda as the project uses it (a base class holding
// the arity; the function interface comes from the project's own implements clause).
package y.p.c;

public abstract class k<R> implements java.io.Serializable {
    private final int arity;

    public k(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
