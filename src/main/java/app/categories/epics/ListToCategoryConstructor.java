/*
 * Wraps a list of UiEntryBase items in a new CategoryListState.Loaded and serves as a function
 * reference to that constructor. The shared INSTANCE holds no state, and a null list throws before
 * construction.
 */
package app.categories.epics;

import app.categories.list.CategoryListState;
import app.ui.model.item.UiEntryBase;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ListToCategoryConstructor extends FunctionReferenceImpl implements Function1 {
    public static final ListToCategoryConstructor INSTANCE = new ListToCategoryConstructor();

    public ListToCategoryConstructor() {
        // Names the referenced constructor by its signature only as reference metadata. invoke
        // calls the Loaded constructor directly.
        super(1, CategoryListState.Loaded.class, "<init>", "<init>(Ljava/util/List;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        List<? extends UiEntryBase> list = (List<? extends UiEntryBase>) o;
        List<? extends UiEntryBase> list2 = list;
        Intrinsics.checkNotNullParameter(list2, "p1");
        return new CategoryListState.Loaded(list2);
    }
}
