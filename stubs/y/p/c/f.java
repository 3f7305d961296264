// Shim: the R8 name of kotlin.jvm.internal.DefaultConstructorMarker (a parameter type only).
package y.p.c;

public final class f {
    private f() {
    }
}
