/*
 * Store action naming the chosen CategoryTab. A null tab is rejected at construction.
 */
package app.categories.list;

import app.redux.Action;
import kotlin.jvm.internal.Intrinsics;

public final class TabSelectedAction implements Action {
    public final CategoryTab tab;

    public TabSelectedAction(CategoryTab categoryTab) {
        Intrinsics.checkNotNullParameter(categoryTab, "tab");
        this.tab = categoryTab;
    }
}
