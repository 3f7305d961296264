/*
 * Store action holding a category tag, which may be null. The no-argument constructor leaves it
 * null.
 */
package app.categories.list;

import app.redux.Action;
import app.ui.model.item.UiCategoryTag;

public final class TagAction implements Action {
    public final UiCategoryTag tag;

    public TagAction() {
        this.tag = null;
    }

    public TagAction(UiCategoryTag uiCategoryTag) {
        this.tag = uiCategoryTag;
    }
}
