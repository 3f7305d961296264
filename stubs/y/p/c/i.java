// Shim: the R8 name of kotlin.jvm.internal.FunctionReferenceImpl as the project uses it: the
// bound receiver, under the names the project reads (b_3, b and receiver).
package y.p.c;

public abstract class i {
    protected final Object b_3;
    protected final Object b;
    protected final Object receiver;

    public i(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.b_3 = receiver;
        this.b = receiver;
        this.receiver = receiver;
    }

    public i(int arity, Class owner, String name, String signature, int flags) {
        this(arity, null, owner, name, signature, flags);
    }
}
