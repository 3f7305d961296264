package app.ui.model.item;

import y.p.c.j;

/**
 * equals is not overridden, so two instances holding the same id are never equal.
 */
public final class UiEntryById implements UiEntry {
    public final String entryId;

    public UiEntryById(String id) {
        j.e(id, "id");
        this.entryId = id;
    }

    @Override
    public String getId() {
        return entryId;
    }
}
