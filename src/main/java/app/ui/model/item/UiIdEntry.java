/*
 * Wraps one non-null string id as a plain Identifiable, not a UiEntry; equals is not overridden,
 * so two wrappers of the same id compare unequal.
 */
package app.ui.model.item;

import app.ui.category.list.Identifiable;

import kotlin.jvm.internal.Intrinsics;

public final class UiIdEntry implements Identifiable {
    public final String entryId;

    public UiIdEntry(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.entryId = id;
    }

    @Override
    public String getId() {
        return entryId;
    }
}
