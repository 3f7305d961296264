/*
 * Holds a tag entry made of an id alone, with no name or selection state. Equality and hashing use
 * only that id, so two placeholders with the same id are equal and hash to the id string's own
 * hashCode.
 */
package app.ui.model.item;

import kotlin.jvm.internal.Intrinsics;

public final class UiCategoryTagPlaceholder implements UiTagEntry {
    public final String id;

    public UiCategoryTagPlaceholder(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UiCategoryTagPlaceholder) {
                if (!Intrinsics.areEqual(this.id, ((UiCategoryTagPlaceholder) obj).id)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The null branch returns 0, though the constructor already rejects a null id.
        String idValue = this.id;
        if (idValue != null) {
            return idValue.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("UiCategoryTagPlaceholder(id=");
        return builder.append(this.id).append(")").toString();
    }

    @Override
    public String getId() {
        return this.id;
    }
}
