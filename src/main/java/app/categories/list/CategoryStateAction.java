/*
 * Store actions reporting a category's checkbox state, as two variants that each carry a category
 * id and a boolean flag. The base class holds nothing, so reducers distinguish the variants by
 * type.
 */
package app.categories.list;

import app.redux.Action;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CategoryStateAction implements Action {

    public static final class Checked extends CategoryStateAction {
        public final String categoryId;
        public final boolean checked;

        /**
         * Throws on a null id. The flag is stored exactly as passed, and the variant places no
         * constraint on it.
         */
        public Checked(String id, boolean checked) {
            super(null);
            Intrinsics.checkNotNullParameter(id, "id");
            this.categoryId = id;
            this.checked = checked;
        }
    }

    public static final class Unchecked extends CategoryStateAction {
        public final String categoryId;
        public final boolean checked;

        public Unchecked(String id, boolean checked) {
            super(null);
            Intrinsics.checkNotNullParameter(id, "id");
            this.categoryId = id;
            this.checked = checked;
        }
    }

    public CategoryStateAction(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
