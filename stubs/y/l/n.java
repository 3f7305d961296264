// Shim: the R8 name of kotlin.collections.IntIterator; a() is nextInt.
package y.l;

import java.util.Iterator;

public abstract class n implements Iterator<Integer> {
    public abstract int a();

    @Override
    public final Integer next() {
        return a();
    }
}
