/*
 * Wraps one non-null string id as a UiEntry with no other state; equals is not overridden, so two
 * wrappers compare by identity.
 */
package app.ui.model.item;

import kotlin.jvm.internal.Intrinsics;

public final class UiEntryById implements UiEntry {
    public final String entryId;

    public UiEntryById(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.entryId = id;
    }

    @Override
    public String getId() {
        return entryId;
    }
}
