/*
 * Read-only iterator driven by the state in field a, with the next element buffered in field b.
 * hasNext computes an element only when the state is not ordinal 0, ordinal 2 or Failed. next
 * consumes the buffered element and resets the state to NotReady, so the following call computes
 * again.
 */
package y.l;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class b<T> implements Iterator<T>, kotlin.jvm.internal.markers.KMappedMarker {
    public T b;
    public r_2 a = r_2.NotReady;

    public boolean hasNext() {
        r_2 state = this.a;
        if (state == r_2.Failed) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        int ordinal = state.ordinal();
        if (ordinal == 0) {
            return true;
        }
        if (ordinal == 2) {
            return false;
        }
        // The state is set to Failed during computation, so an exception thrown here makes every
        // later hasNext call fail its requirement.
        this.a = r_2.Failed;
        // Computes the next element by walking the circular array of the outer buffer
        p$a iterator = (p$a) this;
        int remaining = iterator.c;
        if (remaining == 0) {
            iterator.a = r_2.Done;
        } else {
            p buffer = iterator.this$0;
            Object[] elements = buffer.d;
            int index = iterator.d;
            iterator.b = elements[index];
            iterator.a = r_2.Ready;
            // Wraps around the buffer's capacity a_4: with a_4 = 4 and index 3, the next read is
            // at index 0. Field c counts the elements still to return.
            iterator.d = (index + 1) % buffer.a_4;
            remaining--;
            iterator.c = remaining;
        }
        return this.a == r_2.Ready;
    }

    public T next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        } else {
            this.a = r_2.NotReady;
            return this.b;
        }
    }

    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
