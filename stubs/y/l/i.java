// Shim: the R8 name of kotlin.collections.EmptyList; a_4 is its INSTANCE.
package y.l;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class i {
    public static final List a_4 = CollectionsKt.emptyList();

    private i() {
    }
}
