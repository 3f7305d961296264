/*
 * Wraps each emitted list of names in a LanguagesAction. The shared INSTANCE holds no state, and a
 * null list throws instead of producing an action.
 */
package app.categories.epics;

import app.categories.list.LanguagesAction;
import io.reactivex.rxjava3.functions.Function;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryListMapper<T, R> implements Function {
    public static final CategoryListMapper INSTANCE = new CategoryListMapper<>();

    @Override
    public Object apply(Object o) {
        List names = (List) o;
        Intrinsics.checkNotNullExpressionValue(names, "it");
        return new LanguagesAction(names);
    }
}
