// Shim: the R8 name of kotlin.jvm.internal.FunctionReferenceImpl, handing on to the real class;
// b_3 and b are the bound receiver under the names the project reads.
package y.p.c;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class i extends FunctionReferenceImpl {
    protected final Object b_3;
    protected final Object b;

    public i(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.b_3 = receiver;
        this.b = receiver;
    }
}
