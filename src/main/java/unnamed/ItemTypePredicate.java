/*
 * Acts as a three-argument Kotlin function that tests one list entry's type. categoryTagFilter
 * (variant 0) accepts UiCategoryTag entries, and placeholderFilter (variant 1) accepts
 * UiCategoryTagPlaceholder entries. The list and index do not change the result, but the list must
 * be non-null and the index is unboxed, so a null one throws.
 */
package unnamed;

import java.util.List;

import app.ui.model.item.UiCategoryTag;
import app.ui.model.item.UiCategoryTagPlaceholder;
import app.ui.model.item.UiTagEntry;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemTypePredicate extends Lambda<Boolean> implements Function3<UiTagEntry, List<? extends UiTagEntry>, Integer, Boolean> {
    public static final ItemTypePredicate placeholderFilter = new ItemTypePredicate(1);
    public final int variant;
    public static final ItemTypePredicate categoryTagFilter = new ItemTypePredicate(0);

    @Override
    public final Boolean invoke(UiTagEntry uiTagEntry, List<? extends UiTagEntry> list, Integer num) {
        int i = this.variant;
        if (i != 0) {
            if (i == 1) {
                int intValue = num.intValue();
                Intrinsics.checkNotNullParameter(list, "<anonymous parameter 1>");
                return Boolean.valueOf(uiTagEntry instanceof UiCategoryTagPlaceholder);
            }
            throw null;
        }
        int intValue2 = num.intValue();
        Intrinsics.checkNotNullParameter(list, "<anonymous parameter 1>");
        return Boolean.valueOf(uiTagEntry instanceof UiCategoryTag);
    }

    public ItemTypePredicate(int variant) {
        // Arity 3, matching Function3.
        super(3);
        this.variant = variant;
    }
}
