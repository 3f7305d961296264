/*
 * Dispatchable action carrying the selected category entry. A null entry is rejected at
 * construction.
 */
package app.categories.list;

import app.redux.DispatchableAction;
import app.ui.model.item.UiEntryBase;
import kotlin.jvm.internal.Intrinsics;

public final class CategorySelectedAction implements DispatchableAction {
    public final UiEntryBase category;

    public CategorySelectedAction(UiEntryBase uiEntryBase) {
        Intrinsics.checkNotNullParameter(uiEntryBase, "category");
        this.category = uiEntryBase;
    }
}
