// Shim: the R8 name of kotlin.ranges.IntRange as the project uses it: an Iterable of the ints from
// first to last, whose iterator is the IntIterator shim y.l.n.
package y.s;

import java.util.Iterator;

public final class c implements Iterable<Integer> {
    private final int first;
    private final int last;

    public c(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new y.l.n() {
            private int next = first;

            @Override
            public boolean hasNext() {
                return next <= last;
            }

            @Override
            public int a() {
                if (next > last) throw new java.util.NoSuchElementException();
                return next++;
            }
        };
    }
}
