/*
 * Holds one category tag as an immutable value made of an id, a display name and a selected flag,
 * with id and name checked non-null when built. Equality and hashing cover all three fields, so
 * two tags with the same id and name still differ when only their selection differs. Because every
 * field is final, copy$default builds a new tag rather than changing this one.
 */
package app.ui.model.item;

import kotlin.jvm.internal.Intrinsics;

public final class UiCategoryTag implements UiTagEntry {
    public final String id;
    public final String name;
    public final boolean isSelected;

    public UiCategoryTag(String id, String name, boolean isSelected) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.isSelected = isSelected;
    }

    // Each set bit in mask copies the matching value from the given tag.
    public static /* synthetic */ UiCategoryTag copy$default(UiCategoryTag uiCategoryTag, String id, String name, boolean isSelected, int mask) {
        String newId = (mask & 1) != 0 ? uiCategoryTag.id : id;
        String newName = (mask & 2) != 0 ? uiCategoryTag.name : name;
        boolean newIsSelected = (mask & 4) != 0 ? uiCategoryTag.isSelected : isSelected;
        // The checks repeat because a clear mask bit takes the caller's argument, which may be
        // null; e.g. mask 6 keeps name and isSelected from the tag but takes id from the argument.
        Intrinsics.checkNotNullParameter(newId, "id");
        Intrinsics.checkNotNullParameter(newName, "name");
        return new UiCategoryTag(newId, newName, newIsSelected);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UiCategoryTag) {
                UiCategoryTag uiCategoryTag = (UiCategoryTag) obj;
                // Identity wins first; otherwise the other object must be a UiCategoryTag matching
                // in id, name and isSelected, and Intrinsics.areEqual also counts two nulls as
                // equal.
                if (!Intrinsics.areEqual(this.id, uiCategoryTag.id) || !Intrinsics.areEqual(this.name, uiCategoryTag.name) || this.isSelected != uiCategoryTag.isSelected) {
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
        String idValue = this.id;
        // Computes ((id hash * 31) + name hash) * 31 + (1 if selected else 0), so two tags with
        // the same id and name hash exactly 1 apart when only selection differs.
        int result = (idValue != null ? idValue.hashCode() : 0) * 31;
        String nameValue = this.name;
        result = (result + (nameValue != null ? nameValue.hashCode() : 0)) * 31;
        return result + (this.isSelected ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("UiCategoryTag(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", isSelected=");
        builder.append(this.isSelected);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public String getId() {
        return this.id;
    }
}
