/*
 * Groups a list of tag entries under one id so the whole list is handled as a single Identifiable
 * item. Callers can let the masked constructor supply the fixed id "CategoryTags", so groups built
 * that way all share one id. equals and hashCode then tell such groups apart only by their tags
 * list, compared element by element through List.equals.
 */
package app.ui.model.item;

import java.util.List;

import app.ui.category.list.Identifiable;

import kotlin.jvm.internal.Intrinsics;

public final class UiCategoryTags implements Identifiable {
    /**
     * Stored as the caller's list object itself, so later changes to that list show through here
     * and in equals and hashCode.
     */
    public final List<UiTagEntry> tags;
    public final String id;

    // Bit 1 of mask selects the default id "CategoryTags"; without it the given id is taken.
    public UiCategoryTags(String id, List tags, int mask) {
        String resolvedId;
        // E.g. mask 1 with a null id yields id "CategoryTags"; mask 0 with a null id fails the
        // non-null check below.
        if ((mask & 1) != 0) {
            resolvedId = "CategoryTags";
        } else {
            resolvedId = id;
        }
        Intrinsics.checkNotNullParameter(resolvedId, "id");
        Intrinsics.checkNotNullParameter(tags, "tags");
        this.id = resolvedId;
        this.tags = tags;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("UiCategoryTags(id=");
        builder.append(getId());
        builder.append(", tags=");
        builder.append(this.tags);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UiCategoryTags) {
                UiCategoryTags uiCategoryTags = (UiCategoryTags) obj;
                if (!Intrinsics.areEqual(getId(), uiCategoryTags.getId()) || !Intrinsics.areEqual(this.tags, uiCategoryTags.tags)) {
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
        // Computes id hash * 31 + tags hash, where the list hash follows the List contract over
        // each entry in order and a null list counts as 0.
        String idValue = getId();
        int result = (idValue != null ? idValue.hashCode() : 0) * 31;
        List<UiTagEntry> tagsValue = this.tags;
        return result + (tagsValue != null ? tagsValue.hashCode() : 0);
    }
}
