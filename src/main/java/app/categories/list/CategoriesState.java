/*
 * Models the category list's load state as three variants that the store can carry as actions: an
 * idle singleton, an empty singleton, and a loaded variant holding the entries. Callers tell the
 * variants apart by type, because the base class has no members.
 */
package app.categories.list;

import java.util.List;

import app.redux.Action;
import app.ui.model.item.UiEntryBase;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CategoriesState implements Action {

    public static final class EmptyCategories extends CategoriesState {
        public static final EmptyCategories INSTANCE = new EmptyCategories();

        public EmptyCategories() {
            super(null);
        }
    }

    public static final class LoadedCategories extends CategoriesState {
        public final List<UiEntryBase> categories;

        public LoadedCategories(List<? extends UiEntryBase> categories) {
            super(null);
            Intrinsics.checkNotNullParameter(categories, "categories");
            // Rejects a null list, then stores the caller's list reference under the wider element
            // type.
            this.categories = (List<UiEntryBase>) categories;
        }
    }

    public CategoriesState(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public static final class IdleCategories extends CategoriesState {
        public static final IdleCategories INSTANCE = new IdleCategories();

        public IdleCategories() {
            super(null);
        }
    }
}
