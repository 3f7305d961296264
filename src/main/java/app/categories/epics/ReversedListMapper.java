package app.categories.epics;

import io.reactivex.rxjava3.functions.Function;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReversedListMapper<T, R> implements Function {
    public static final ReversedListMapper INSTANCE = new ReversedListMapper();

    @Override
    public Object apply(Object o) {
        Collection it = (List) o;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        Intrinsics.checkNotNullParameter(it, "$this$reversed");

        // Lists of zero or one element skip the reverse. Longer ones go through toMutableList and
        // Collections.reverse, e.g. [a, b, c] becomes [c, b, a].
        if (it.size() <= 1) {
            return CollectionsKt.toList(it);
        }
        List mutableList = CollectionsKt.toMutableList(it);
        Intrinsics.checkNotNullParameter(mutableList, "$this$reverse");
        Collections.reverse(mutableList);
        return mutableList;
    }
}
