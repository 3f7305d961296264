package app.categories.list;

import java.util.List;

import app.ui.category.list.Identifiable;
import app.ui.model.item.UiEntryById;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Adapter filter that matches only UiEntryById items; the list and position never change the
 * result.
 */
public final class TagItemPredicate extends Lambda<Boolean> implements Function3<Identifiable, List<? extends Identifiable>, Integer, Boolean> {
    public static final TagItemPredicate INSTANCE = new TagItemPredicate();

    public TagItemPredicate() {
        super(3);
    }

    @Override
    public Boolean invoke(Identifiable obj, List<? extends Identifiable> obj2, Integer obj3) {
        // Unboxing the position throws NullPointerException if it is null, even though the value
        // is unused.
        obj3.intValue();
        Intrinsics.checkNotNullParameter(obj2, "<anonymous parameter 1>");
        // For example, a LocalEntry matches here only if it is also a UiEntryById.
        return obj instanceof UiEntryById;
    }
}
