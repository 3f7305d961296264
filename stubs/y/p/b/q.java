// Shim: the R8 name of kotlin.jvm.functions.Function3, whose invoke the project names R b; it
// extends the real type, so Kotlin lambdas and Java implementations meet in one interface.
package y.p.b;

public interface q<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    R b(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return b(p1, p2, p3);
    }
}
