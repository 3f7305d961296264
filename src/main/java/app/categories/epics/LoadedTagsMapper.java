/*
 * Wraps each tag list in TagsState.LoadedTags for TagsEpic.loadTags; a null list fails the
 * not-null check with an exception.
 */
package app.categories.epics;

import io.reactivex.rxjava3.functions.Function;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LoadedTagsMapper<T, R> implements Function {
    public static final LoadedTagsMapper INSTANCE = new LoadedTagsMapper();

    @Override
    public Object apply(Object o) {
        List it = (List) o;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        return new app.categories.list.TagsState.LoadedTags(it);
    }
}
