// Shim: the R8 name of kotlin.random.Random's companion, the default random source.
package y.r;

import kotlin.random.Random;

public final class c {
    public static final Random b_3 = Random.Default;

    private c() {
    }
}
