/*
 * Store action carrying the category the user picked; the constructor rejects null, so the field
 * is always set.
 */
package app.categories.animation;

import app.redux.Action;
import app.ui.model.item.UiEntryBase;
import kotlin.jvm.internal.Intrinsics;

public final class SelectCategoryAction implements Action {

    public final UiEntryBase category;

    public SelectCategoryAction(UiEntryBase category) {
        super();
        Intrinsics.checkNotNullParameter(category, "category");
        this.category = category;
    }
}
