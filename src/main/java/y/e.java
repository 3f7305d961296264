package y;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * A discriminated union that encapsulates successful outcome with a value of type [T]
 * or a failure with an arbitrary [Throwable] exception.
 */
public final class e<T> implements Serializable {
    public e() {
    }

    /**
     * Returns the exception when result is an a, otherwise null. So any result that is not an a,
     * null included, counts as a success.
     */
    public static final Throwable a(Object result) {
        return result instanceof a ? ((a) result).exception : null;
    }

    public static final class a implements Serializable {
        public final Throwable exception;

        public a(Throwable exception) {
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        public boolean equals(Object other) {
            return other instanceof a && Intrinsics.areEqual(this.exception, ((a) other).exception);
        }

        /**
         * Dereferences the exception, so exception must never be null.
         */
        public int hashCode() {
            return this.exception.hashCode();
        }

        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Failure(");
            builder.append(this.exception);
            builder.append(')');
            return builder.toString();
        }
    }
}
