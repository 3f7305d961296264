/*
 * Serializable value type for a location tied to a category id, with a nullable role list and an
 * enabled flag. copy$default and the masked constructor are bitmask-driven forms of copying and of
 * building with defaults, where bit 1 is id, 2 name, 4 categoryId, 8 roles and 16 isEnabled.
 * equals and hashCode compare every field, including the mutable id.
 */
package app.usercategory.db.model;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryLocation implements Serializable {
    /**
     * id is the only non-final field; equals and hashCode both read it, so changing it on an
     * object held in a hash-based collection changes its hash.
     */
    public long id;
    public final String name;
    public final String categoryId;
    /**
     * May be null; the masked constructor defaults it to null.
     */
    public final List<String> roles;
    public final boolean isEnabled;

    // each set bit in mask takes that value from the source location instead of the argument
    public static CategoryLocation copy$default(CategoryLocation source, long id, String name, String categoryId, List roles, boolean isEnabled, int mask) {
        // Example: mask 0x11 keeps the source's id and isEnabled and takes name, categoryId and
        // roles from the arguments.
        long newId = (mask & 1) != 0 ? source.id : id;
        String newName;
        if ((mask & 2) != 0) {
            newName = source.name;
        } else {
            newName = name;
        }
        String newCategoryId;
        if ((mask & 4) != 0) {
            newCategoryId = source.categoryId;
        } else {
            newCategoryId = categoryId;
        }
        List newRoles = (mask & 8) != 0 ? source.roles : roles;
        boolean newEnabled = (mask & 0x10) != 0 ? source.isEnabled : isEnabled;
        // The mask is applied before these null checks, so a source value can stand in for a null
        // name or categoryId argument.
        Intrinsics.checkNotNullParameter(newName, "name");
        Intrinsics.checkNotNullParameter(newCategoryId, "categoryId");
        return new CategoryLocation(newId, newName, newCategoryId, newRoles, newEnabled);
    }

    public CategoryLocation(long id, String name, String categoryId, List<String> roles, boolean isEnabled) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        this.id = id;
        this.name = name;
        this.categoryId = categoryId;
        this.roles = roles;
        this.isEnabled = isEnabled;

    }

    @Override
    public boolean equals(Object other) {
        // Identical references are equal at once; otherwise every field must match, roles by List
        // equality, so role order counts.
        if (this != other) {
            if (other instanceof CategoryLocation) {
                CategoryLocation location = (CategoryLocation) other;
                if (this.id == location.id && Intrinsics.areEqual(this.name, location.name) && Intrinsics.areEqual(this.categoryId, location.categoryId) && Intrinsics.areEqual(this.roles, location.roles) && this.isEnabled == location.isEnabled) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over id, name, categoryId, roles and isEnabled; a null roles adds
        // 0, isEnabled adds 1 or 0, and int overflow wraps.
        int result = Long.hashCode(this.id) * 31;
        String text = this.name;
        int rolesHash = 0;
        int partial = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.categoryId;
        result = (partial + (text != null ? text.hashCode() : 0)) * 31;
        List roleList = this.roles;
        if (roleList != null) {
            rolesHash = roleList.hashCode();
        }

        partial = (result + rolesHash) * 31;
        boolean enabled = this.isEnabled;
        if (enabled) {
            enabled = true;
        }

        return partial + (enabled ? 1 : 0);
    }

    @Override
    public String toString() {
        // The text starts with DbLocation( and lists each field as name=value.
        StringBuilder builder = new StringBuilder("DbLocation(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", categoryId=");
        builder.append(this.categoryId);
        builder.append(", roles=");
        builder.append(this.roles);
        builder.append(", isEnabled=");
        builder.append(this.isEnabled);
        builder.append(")");
        return builder.toString();
    }

    // each set bit in mask replaces that argument with its default
    public CategoryLocation(long id, String name, String categoryId, List roles, boolean isEnabled, int mask) {
        // Bits 2 and 4 are ignored here because name and categoryId have no default; e.g. mask 25
        // gives id 0, roles null and isEnabled true.
        this((mask & 1) != 0 ? 0L : id, name, categoryId, (mask & 8) != 0 ? (List)null : roles, (mask & 16) != 0 ? true : isEnabled);
    }
}
