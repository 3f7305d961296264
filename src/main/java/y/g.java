package y;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a triad of values
 */
public final class g<A, B, C> implements Serializable {

    public final A a;
    public final B b;
    public final C c;

    /**
     * Returns string representation of the triad including all three of its values.
     */
    public String toString() {
        // For example, a=1, b="x", c=null gives (1, x, null).
        return "(" + this.a + ", " + this.b + ", " + this.c + ')';
    }

    public g(A a, B b, C c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /**
     * Equal when o is a g whose three components each pass Intrinsics.areEqual pairwise.
     */
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof g) {
                g other = (g) o;
                if (Intrinsics.areEqual(this.a, other.a) && Intrinsics.areEqual(this.b, other.b) && Intrinsics.areEqual(this.c, other.c)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Nulls hash as 0. For example, component hashes 1, 2 and 3 give (1*31 + 2)*31 + 3 = 1026.
     * Overflow wraps.
     */
    public int hashCode() {
        int result = ((this.a != null ? this.a.hashCode() : 0) * 31 + (this.b != null ? this.b.hashCode() : 0)) * 31 + (this.c != null ? this.c.hashCode() : 0);
        return result;
    }
}
