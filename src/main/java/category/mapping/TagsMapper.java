/*
 * Converts remote tags into UI tags and marks the selected ones by comparing each tag id with a
 * language code. With no code given, the first tag's id is used, so the first tag and any later
 * tag with the same id are selected. When a code is given but matches nothing, the first tag is
 * copied with selected set to true and put back ahead of the rest, so a non-empty result always
 * has at least one selected tag.
 */
package category.mapping;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.category.remote.model.Tag;
import app.ui.model.item.UiCategoryTag;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TagsMapper {
    /**
     * A null list returns null; an empty list returns an empty list with nothing selected.
     */
    public final List<UiCategoryTag> toTags(List<Tag> tags, String selectedLanguage) {
        if (tags == null) {
            return null;
        }

        final String selectedLanguageCode;
        if (selectedLanguage == null) {
            Tag tag = CollectionsKt.firstOrNull(tags);
            selectedLanguageCode = tag != null ? tag.getId() : null;
        } else {
            selectedLanguageCode = selectedLanguage;
        }

        boolean isAnySelected = false;
        List<UiCategoryTag> tags1 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tags, 10));
        Iterator<Tag> iterator = tags.iterator();

        while (iterator.hasNext()) {
            Tag item = iterator.next();
            // Example: tags en and ru with code ru give en false and ru true; with code de nothing
            // matches and the fallback below selects en.
            boolean selected = Intrinsics.areEqual(item.getId(), selectedLanguageCode);
            isAnySelected = isAnySelected || selected;
            tags1.add(new UiCategoryTag(item.getId(), item.getName(), selected));
        }

        // nothing matched: the first tag becomes the selected one
        if (!isAnySelected && !tags1.isEmpty()) {
            UiCategoryTag firstUiTag = CollectionsKt.first(tags1);
            // Mask 3 keeps the copied id and name and changes only the selected flag.
            firstUiTag = UiCategoryTag.copy$default(firstUiTag, (String) null, (String) null, true, 3);
            List firstTags = CollectionsKt.listOf(firstUiTag);
            Intrinsics.checkNotNullParameter(tags1, "$this$drop");
            // The rest is the original list from index 1, e.g. three tags give the copied first
            // tag plus the two later tags unchanged.
            int restSize = tags1.size() - 1;
            List restTags;
            if (restSize <= 0) {
                restTags = CollectionsKt.emptyList();
            } else if (restSize == 1) {
                Intrinsics.checkNotNullParameter(tags1, "$this$last");
                restTags = CollectionsKt.listOf(CollectionsKt.last(tags1));
            } else {
                ArrayList remaining = new ArrayList<>(restSize);
                int size = tags1.size();
                for (int index = 1; index < size; index++) {
                    remaining.add(tags1.get(index));
                }
                restTags = remaining;
            }
            tags1 = CollectionsKt.plus(firstTags, restTags);
        }

        return tags1;
    }
}
