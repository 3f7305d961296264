// Shim: the R8 name of kotlin.jvm.functions.Function0, whose invoke the project names R a; it
// extends the real type, so Kotlin lambdas and Java implementations meet in one interface.
package y.p.b;

public interface a<R> extends kotlin.jvm.functions.Function0<R> {
    R a();

    @Override
    default R invoke() {
        return a();
    }
}
