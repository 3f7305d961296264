// Shim: the R8 name of kotlin.jvm.internal.ClassReference, handing on to the real class:
// a_4 is the Java class, b() the simple name.
package y.p.c;

import kotlin.jvm.internal.ClassReference;

public final class d {
    public final Class<?> a_4;
    private final ClassReference reference;

    public d(Class<?> jClass) {
        this.a_4 = jClass;
        this.reference = new ClassReference(jClass);
    }

    public String b() {
        return reference.getSimpleName();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d && ((d) other).a_4 == a_4;
    }

    @Override
    public int hashCode() {
        return a_4.hashCode();
    }
}
