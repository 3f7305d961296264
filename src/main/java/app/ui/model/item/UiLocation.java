/*
 * Holds one location with its id, name, list of role strings and an optional enabled flag, mapped
 * for Gson through the SerializedName keys id, roles, name and isEnabled. Instances are immutable
 * once built: the masked constructor lets a caller leave isEnabled null, while the plain one
 * stores it as given. Equality and hashing cover all four fields, so two locations with the same
 * id but different roles are different values.
 */
package app.ui.model.item;

import java.io.Serializable;
import java.util.List;

import app.ui.category.list.Identifiable;

import kotlin.jvm.internal.Intrinsics;

public final class UiLocation implements Identifiable, Serializable {
    @com.google.gson.annotations.SerializedName("id")
    private final String id;
    @com.google.gson.annotations.SerializedName("roles")
    private final List<String> roles;
    @com.google.gson.annotations.SerializedName("name")
    private final String name;
    /**
     * Boxed so it can hold null as a third state besides true and false.
     */
    @com.google.gson.annotations.SerializedName("isEnabled")
    private final Boolean isEnabled;

    // Bit 8 of mask leaves isEnabled at its default, unset (null); without it the given value is
    // taken.
    public UiLocation(String id, List roles, String name, Boolean isEnabled, int mask) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        int isEnabledFlag = mask & 8;
        this.id = id;
        this.roles = roles;
        this.name = name;
        // E.g. mask 8 with isEnabled TRUE still stores null, mask 0 stores TRUE, and no other mask
        // bit has any effect in this constructor.
        this.isEnabled = isEnabledFlag != 0 ? null : isEnabled;
    }

    /**
     * Only id and name are checked, so roles and isEnabled may be null.
     */
    public UiLocation(String id, List<String> roles, String name, Boolean isEnabled) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.roles = roles;
        this.name = name;
        this.isEnabled = isEnabled;
    }

    /** The Kotlin property name of isEnabled, as the location rows read it. */
    public Boolean getIsEnabled() {
        return isEnabled;
    }

    @Override
    public String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Returns the stored list object itself, which may be null from either constructor.
     */
    public final List<String> getRoles() {
        return this.roles;
    }

    /** The roles the game shuffles before it deals them. */
    public final List<String> getShuffledCheatList() {
        return this.roles;
    }

    /**
     * Returns the same field as getIsEnabled; the value may be null, and unboxing it straight to
     * boolean would then throw.
     */
    public final Boolean isEnabled() {
        return this.isEnabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UiLocation) {
                UiLocation uiLocation = (UiLocation) obj;
                // Compares id, roles, name and isEnabled, counting null equal to null, so an unset
                // flag never equals an explicit false.
                if (!Intrinsics.areEqual(this.id, uiLocation.id) || !Intrinsics.areEqual(this.roles, uiLocation.roles) || !Intrinsics.areEqual(this.name, uiLocation.name) || !Intrinsics.areEqual(this.isEnabled, uiLocation.isEnabled)) {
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
        // Computes ((id * 31 + roles) * 31 + name) * 31 + isEnabled with null as 0;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the last term is 1231, 1237
        // or 0.
        String idValue = this.id;
        int result = (idValue != null ? idValue.hashCode() : 0) * 31;
        List<String> rolesValue = this.roles;
        result = (result + (rolesValue != null ? rolesValue.hashCode() : 0)) * 31;
        String nameValue = this.name;
        result = (result + (nameValue != null ? nameValue.hashCode() : 0)) * 31;
        Boolean isEnabledValue = this.isEnabled;
        return result + (isEnabledValue != null ? isEnabledValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("UiLocation(id=");
        builder.append(this.id);
        builder.append(", roles=");
        builder.append(this.roles);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", isEnabled=");
        builder.append(this.isEnabled);
        builder.append(")");
        return builder.toString();
    }
}
