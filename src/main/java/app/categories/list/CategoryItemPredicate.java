/*
 * Matches only UiEntryBase.RemoteEntry items, so the remote category delegate handles those rows
 * whatever the list or position.
 */
package app.categories.list;

import java.util.List;

import app.ui.category.list.Identifiable;
import app.ui.model.item.UiEntryBase;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryItemPredicate extends Lambda<Boolean> implements Function3<Identifiable, List<? extends Identifiable>, Integer, Boolean> {
    public static final CategoryItemPredicate INSTANCE = new CategoryItemPredicate();

    public CategoryItemPredicate() {
        super(3);
    }

    @Override
    public Boolean invoke(Identifiable item, List<? extends Identifiable> items, Integer position) {
        // A null position fails on unboxing and a null list fails the parameter check, both before
        // the type test.
        position.intValue();
        Intrinsics.checkNotNullParameter(items, "<anonymous parameter 1>");
        return item instanceof UiEntryBase.RemoteEntry;
    }
}
