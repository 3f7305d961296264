/*
 * Stateless RxJava Function, shared through INSTANCE, that maps a list of locations to its first
 * element.
 */
package app.data.location;

import app.usercategory.db.model.CategoryLocation;

import io.reactivex.rxjava3.functions.Function;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FirstLocationMapper<T, R> implements Function {
    public static final FirstLocationMapper INSTANCE = new FirstLocationMapper<>();

    @Override
    public Object apply(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // Kotlin's first throws NoSuchElementException on an empty list, so a stream with no match
        // fails instead of emitting.
        return (CategoryLocation) CollectionsKt.first(list);
    }
}
