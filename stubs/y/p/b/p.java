// Shim: the R8 name of kotlin.jvm.functions.Function2, whose invoke the project names R c; it
// extends the real type, so Kotlin lambdas and Java implementations meet in one interface.
package y.p.b;

public interface p<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    R c(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return c(p1, p2);
    }
}
