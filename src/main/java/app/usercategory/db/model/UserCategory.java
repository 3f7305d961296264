/*
 * Serializable value for one category row, built by the DAO from cursor columns and bound field by
 * field on insert. Every field is final, and equals and hashCode cover all nine fields, so two
 * instances are equal only when every column value matches.
 */
package app.usercategory.db.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row model for the DbUserCategory table. description, backgroundImageUrl and color may be null
 * and take the null branch when bound. id, title and language go through
 * Intrinsics.checkNotNullParameter.
 */
public final class UserCategory implements Serializable {
    public final String id;
    public final String title;
    public final String description;
    public final String backgroundImageUrl;
    /**
     * Boxed so a row can hold no color; it is the one numeric field that may be null.
     */
    public final Integer color;
    public final boolean isSelected;
    public final boolean isAddedByUser;
    public final int version;
    public final String language;

    public UserCategory(String id, String title, String description, String backgroundImageUrl, Integer color, boolean isSelected, boolean isAddedByUser, int version, String language) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(language, "language");
        this.id = id;
        this.title = title;
        this.description = description;
        this.backgroundImageUrl = backgroundImageUrl;
        this.color = color;
        this.isSelected = isSelected;
        this.isAddedByUser = isAddedByUser;
        this.version = version;
        this.language = language;

    }

    @Override
    public boolean equals(Object other) {
        // Same-reference check first; then the object fields are compared null-safely via
        // Intrinsics.areEqual and the primitives by ==.
        if (this != other) {
            if (other instanceof UserCategory) {
                UserCategory category = (UserCategory) other;
                if (Intrinsics.areEqual(this.id, category.id) && Intrinsics.areEqual(this.title, category.title) && Intrinsics.areEqual(this.description, category.description) && Intrinsics.areEqual(this.backgroundImageUrl, category.backgroundImageUrl) && Intrinsics.areEqual(this.color, category.color) && this.isSelected == category.isSelected && this.isAddedByUser == category.isAddedByUser && this.version == category.version && Intrinsics.areEqual(this.language, category.language)) {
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
        // Folds the nine fields in declaration order with multiplier 31, a null field adding 0 and
        // each boolean 1 or 0; e.g. flipping only isSelected from false to true raises the hash by
        // 31³ = 29791, modulo int wrap.
        String text = this.id;
        int languageHash = 0;
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.title;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.description;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.backgroundImageUrl;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Integer colorValue = this.color;
        result = (result + (colorValue != null ? colorValue.hashCode() : 0)) * 31;
        boolean flag = this.isSelected;
        if (flag) {
            flag = true;
        }

        int partial = (result + (flag ? 1 : 0)) * 31;
        flag = this.isAddedByUser;
        if (flag) {
            flag = true;
        }

        // isAddedByUser is folded in, then version is added as is, e.g. version 3 adds 3 before
        // the last multiply by 31.
        result = ((partial + (flag ? 1 : 0)) * 31 + this.version) * 31;
        text = this.language;
        if (text != null) {
            languageHash = text.hashCode();
        }

        return result + languageHash;
    }

    @Override
    public String toString() {
        // Output starts with DbUserCategory( and lists all nine fields, with a null field written
        // as the text null.
        StringBuilder builder = new StringBuilder("DbUserCategory(id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", backgroundImageUrl=");
        builder.append(this.backgroundImageUrl);
        builder.append(", color=");
        builder.append(this.color);
        builder.append(", isSelected=");
        builder.append(this.isSelected);
        builder.append(", isAddedByUser=");
        builder.append(this.isAddedByUser);
        builder.append(", version=");
        builder.append(this.version);
        builder.append(", language=");
        builder.append(this.language);
        builder.append(")");
        return builder.toString();
    }
}
