// Shim: the R8 name of kotlin.jvm.internal.Reflection; a(Class) gives the class reference.
package y.p.c;

public final class u_2 {
    private u_2() {
    }

    public static d a(Class<?> jClass) {
        return new d(jClass);
    }
}
