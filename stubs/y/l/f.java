// Shim: the Kotlin collections statics (CollectionsKt) that R8 merged under this name, handing on
// to them; the trailing int of a *$default call is the mask of the arguments left at default.
package y.l;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;

public final class f {
    private f() {
    }

    public static String k(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                           int limit, CharSequence truncated, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit,
                (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }

    public static <T> T g(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T h(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T l(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> List<T> r(Collection<? extends T> first, Iterable<? extends T> second) {
        return CollectionsKt.plus(first, second);
    }

    public static <T> List<T> n(T[] elements) {
        return ArraysKt.asList(elements);
    }

    public static <T> List<T> m(T[] elements) {
        return CollectionsKt.listOfNotNull(elements);
    }

    public static <K, V> Map<K, V> o(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static <T> T s(Collection<? extends T> items, Random random) {
        return CollectionsKt.random(items, random);
    }

    public static <T> List<T> v(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> List<T> x(Collection<? extends T> items) {
        return CollectionsKt.toMutableList(items);
    }

    public static <T> List<T> y(Collection<? extends T> items) {
        return CollectionsKt.toMutableList(items);
    }

    public static <T> Set<T> z(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    public static <T> List<List<T>> A(Iterable<? extends T> items, int size, int step, boolean partialWindows, int mask) {
        return CollectionsKt.windowed(items, size, (mask & 2) != 0 ? 1 : step, (mask & 4) == 0 && partialWindows);
    }
}
