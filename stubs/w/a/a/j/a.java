// Shim: the Kotlin standard-library statics that R8 merged under this name, handing on to them.
package w.a.a.j;

import java.io.Closeable;
import java.io.Reader;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;
import kotlin.random.RandomKt;

public final class a {
    private a() {
    }

    public static int n(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    public static <K, V> Map<K, V> G(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    public static <T> List<T> E(T element) {
        return CollectionsKt.listOf(element);
    }

    public static String N(Reader reader) {
        return TextStreamsKt.readText(reader);
    }

    public static void m(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static Random a(long seed) {
        return RandomKt.Random(seed);
    }

    public static <T> Lazy<T> D(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
