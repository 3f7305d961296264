// Shim: the R8 name of kotlin.jvm.functions.Function1, whose invoke the project names R f; it
// extends the real type, so Kotlin lambdas and Java implementations meet in one interface.
package y.p.b;

public interface l<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R f(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return f(p1);
    }
}
