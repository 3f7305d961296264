/*
 * Models one list entry as a base type with two final variants: LocalEntry adds selection,
 * user-added and updated flags plus an optional color, while RemoteEntry adds category tags and
 * like and dislike counts. Both variants expose the same seven shared values through the abstract
 * getters, so code holding a UiEntryBase reads title, image, language, description, locations,
 * vote and load state without knowing the variant. Each variant is immutable, checks its required
 * references at construction and implements value equality over every field. The base copy$default
 * rebuilds an entry with some shared values replaced, keeping the id and the variant's own fields,
 * and throws for any other subclass.
 */
package app.ui.model.item;

import java.io.Serializable;
import java.util.List;

import app.ui.category.list.Identifiable;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import xyz.zentevia.spygame.common_ui.ContentStateView;
import xyz.zentevia.spygame.common_ui.likedislike.LikeDislikeView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Being Serializable means every non-transient field of a variant, including the location
 * elements, Vote, LoadState and tags, must itself be serializable or writing an entry fails at run
 * time.
 */
public abstract class UiEntryBase implements UiEntry, Serializable {

    /**
     * Both variant constructors reject null title, language, likeStatus and downloadingState, so
     * only background image URL, description and locations can come back null from these getters.
     */
    public abstract String getTitle();
    public abstract String getBackgroundImageUrl();
    public abstract String getLanguage();
    public abstract String getDescription();
    public abstract List<Identifiable> getLocations();
    public abstract LikeDislikeView.Vote getLikeStatus();
    public abstract ContentStateView.LoadState getDownloadingState();

    /**
     * Variant adding three flags and an optional color to the shared values; its equality and
     * hashing cover all twelve fields.
     */
    public static final class LocalEntry extends UiEntryBase {
        public final String id;
        public final String title;
        public final String backgroundImageUrl;
        public final String language;
        public final String description;
        public final List<Identifiable> locations;
        public final LikeDislikeView.Vote likeStatus;
        public final ContentStateView.LoadState downloadingState;
        public final boolean isSelected;
        public final boolean isAddedByUser;
        public final boolean isUpdated;
        public final Integer color;

        public LocalEntry(String id, String title, String backgroundImageUrl, String language,
                          String description, List<? extends Identifiable> locations, LikeDislikeView.Vote likeStatus,
                          ContentStateView.LoadState downloadingState, boolean isSelected, boolean isAddedByUser, boolean isUpdated,
                          Integer color) {
            super();
            // Only these five references are checked; backgroundImageUrl, description, locations
            // and color are accepted as null.
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(language, "language");
            Intrinsics.checkNotNullParameter(likeStatus, "likeStatus");
            Intrinsics.checkNotNullParameter(downloadingState, "downloadingState");
            this.id = id;
            this.title = title;
            this.backgroundImageUrl = backgroundImageUrl;
            this.language = language;
            this.description = description;
            // Unchecked cast from List<? extends Identifiable> so the field can match the getter's
            // List<Identifiable> type; the caller's list object is stored as is.
            this.locations = (List<Identifiable>) locations;
            this.likeStatus = likeStatus;
            this.downloadingState = downloadingState;
            this.isSelected = isSelected;
            this.isAddedByUser = isAddedByUser;
            this.isUpdated = isUpdated;
            this.color = color;
        }

        // Each set bit in mask copies the matching value from the given entry.
        public static /* synthetic */ LocalEntry copy$default(LocalEntry localEntry, String id, String title, String backgroundImageUrl, String language, String description, List locations, LikeDislikeView.Vote likeStatus, ContentStateView.LoadState downloadingState, boolean isSelected, boolean isAddedByUser, boolean isUpdated, Integer color, int mask) {
            // E.g. mask 4095, all twelve bits, returns an entry equal to the source whatever the
            // arguments, while 3839, which is 4095 minus 256, takes only isSelected from the
            // argument.
            String newId = (mask & 1) != 0 ? localEntry.id : id;
            String newTitle = (mask & 2) != 0 ? localEntry.title : title;
            String newBackgroundImageUrl = (mask & 4) != 0 ? localEntry.backgroundImageUrl : backgroundImageUrl;
            String newLanguage = (mask & 8) != 0 ? localEntry.language : language;
            String newDescription = (mask & 16) != 0 ? localEntry.description : description;
            List newLocations = (mask & 32) != 0 ? localEntry.locations : locations;
            LikeDislikeView.Vote newLikeStatus = (mask & 64) != 0 ? localEntry.likeStatus : likeStatus;
            ContentStateView.LoadState newDownloadingState = (mask & 128) != 0 ? localEntry.downloadingState : downloadingState;
            boolean newIsSelected = (mask & 256) != 0 ? localEntry.isSelected : isSelected;
            boolean newIsAddedByUser = (mask & 512) != 0 ? localEntry.isAddedByUser : isAddedByUser;
            boolean newIsUpdated = (mask & 1024) != 0 ? localEntry.isUpdated : isUpdated;
            Integer newColor = (mask & 2048) != 0 ? localEntry.color : color;
            Intrinsics.checkNotNullParameter(newId, "id");
            Intrinsics.checkNotNullParameter(newTitle, "title");
            Intrinsics.checkNotNullParameter(newLanguage, "language");
            Intrinsics.checkNotNullParameter(newLikeStatus, "likeStatus");
            Intrinsics.checkNotNullParameter(newDownloadingState, "downloadingState");
            return new LocalEntry(newId, newTitle, newBackgroundImageUrl, newLanguage, newDescription, newLocations, newLikeStatus, newDownloadingState, newIsSelected, newIsAddedByUser, newIsUpdated, newColor);
        }

        @Override
        public String getId() {
            return this.id;
        }

        @Override
        public String getTitle() {
            return this.title;
        }

        @Override
        public String getBackgroundImageUrl() {
            return this.backgroundImageUrl;
        }

        @Override
        public String getLanguage() {
            return this.language;
        }

        @Override
        public String getDescription() {
            return this.description;
        }

        @Override
        public List<Identifiable> getLocations() {
            return this.locations;
        }

        @Override
        public LikeDislikeView.Vote getLikeStatus() {
            return this.likeStatus;
        }

        @Override
        public ContentStateView.LoadState getDownloadingState() {
            return this.downloadingState;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof LocalEntry) {
                    LocalEntry localEntry = (LocalEntry) obj;
                    // Compares all twelve fields in declaration order through getters and direct
                    // reads, stopping at the first mismatch; Intrinsics.areEqual counts null equal
                    // to null, so entries with null description and null color can still be equal.
                    if (!Intrinsics.areEqual(getId(), localEntry.getId()) || !Intrinsics.areEqual(getTitle(), localEntry.getTitle()) || !Intrinsics.areEqual(getBackgroundImageUrl(), localEntry.getBackgroundImageUrl()) || !Intrinsics.areEqual(getLanguage(), localEntry.getLanguage()) || !Intrinsics.areEqual(getDescription(), localEntry.getDescription()) || !Intrinsics.areEqual(getLocations(), localEntry.getLocations()) || !Intrinsics.areEqual(getLikeStatus(), localEntry.getLikeStatus()) || !Intrinsics.areEqual(getDownloadingState(), localEntry.getDownloadingState()) || this.isSelected != localEntry.isSelected || this.isAddedByUser != localEntry.isAddedByUser || this.isUpdated != localEntry.isUpdated || !Intrinsics.areEqual(this.color, localEntry.color)) {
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
            // Folds the twelve fields in declaration order as h = h * 31 + field hash, with null
            // as 0, booleans as 1 or 0 and color by its int value; e.g. two entries differing only
            // by isUpdated hash 31 apart, and a null color and color 0 hash alike though equals
            // tells them apart.
            String idValue = getId();
            int result = (idValue != null ? idValue.hashCode() : 0) * 31;
            String titleValue = getTitle();
            result = (result + (titleValue != null ? titleValue.hashCode() : 0)) * 31;
            String backgroundImageUrlValue = getBackgroundImageUrl();
            result = (result + (backgroundImageUrlValue != null ? backgroundImageUrlValue.hashCode() : 0)) * 31;
            String languageValue = getLanguage();
            result = (result + (languageValue != null ? languageValue.hashCode() : 0)) * 31;
            String descriptionValue = getDescription();
            result = (result + (descriptionValue != null ? descriptionValue.hashCode() : 0)) * 31;
            List<Identifiable> locationsValue = getLocations();
            result = (result + (locationsValue != null ? locationsValue.hashCode() : 0)) * 31;
            LikeDislikeView.Vote likeStatusValue = getLikeStatus();
            result = (result + (likeStatusValue != null ? likeStatusValue.hashCode() : 0)) * 31;
            ContentStateView.LoadState downloadingStateValue = getDownloadingState();
            result = (result + (downloadingStateValue != null ? downloadingStateValue.hashCode() : 0)) * 31;
            result = (result + (this.isSelected ? 1 : 0)) * 31;
            result = (result + (this.isAddedByUser ? 1 : 0)) * 31;
            result = (result + (this.isUpdated ? 1 : 0)) * 31;
            Integer colorValue = this.color;
            return result + (colorValue != null ? colorValue.hashCode() : 0);
        }

        @Override
        public String toString() {
            // Prints the prefix "Local(" rather than the class name, then every field in
            // declaration order.
            StringBuilder builder = new StringBuilder("Local(id=");
            builder.append(getId());
            builder.append(", title=");
            builder.append(getTitle());
            builder.append(", backgroundImageUrl=");
            builder.append(getBackgroundImageUrl());
            builder.append(", language=");
            builder.append(getLanguage());
            builder.append(", description=");
            builder.append(getDescription());
            builder.append(", locations=");
            builder.append(getLocations());
            builder.append(", likeStatus=");
            builder.append(getLikeStatus());
            builder.append(", downloadingState=");
            builder.append(getDownloadingState());
            builder.append(", isSelected=");
            builder.append(this.isSelected);
            builder.append(", isAddedByUser=");
            builder.append(this.isAddedByUser);
            builder.append(", isUpdated=");
            builder.append(this.isUpdated);
            builder.append(", color=");
            builder.append(this.color);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Variant adding category tags and like and dislike counts to the shared values; a LocalEntry
     * and a RemoteEntry are never equal because each equals checks instanceof its own class.
     */
    public static final class RemoteEntry extends UiEntryBase {
        public final String id;
        public final String title;
        public final String backgroundImageUrl;
        public final String language;
        public final String description;
        public final List<Identifiable> locations;
        public final LikeDislikeView.Vote likeStatus;
        public final ContentStateView.LoadState downloadingState;
        /**
         * Not null-checked, so tags may be null; equals and hashCode handle a null list as equal
         * to null and as hash 0.
         */
        public final List<UiCategoryTag> tags;
        /**
         * Both counts are stored as given, with no range check.
         */
        public final int likesCount;
        public final int dislikesCount;

        public RemoteEntry(String id, String title, String backgroundImageUrl, String language,
                           String description, List<? extends Identifiable> locations, LikeDislikeView.Vote likeStatus,
                           ContentStateView.LoadState downloadingState, List<UiCategoryTag> tags, int likesCount, int dislikesCount) {
            super();
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(language, "language");
            Intrinsics.checkNotNullParameter(likeStatus, "likeStatus");
            Intrinsics.checkNotNullParameter(downloadingState, "downloadingState");
            this.id = id;
            this.title = title;
            this.backgroundImageUrl = backgroundImageUrl;
            this.language = language;
            this.description = description;
            this.locations = (List<Identifiable>) locations;
            this.likeStatus = likeStatus;
            this.downloadingState = downloadingState;
            this.tags = tags;
            this.likesCount = likesCount;
            this.dislikesCount = dislikesCount;
        }

        @Override
        public String getId() {
            return this.id;
        }

        @Override
        public String getTitle() {
            return this.title;
        }

        @Override
        public String getBackgroundImageUrl() {
            return this.backgroundImageUrl;
        }

        @Override
        public String getLanguage() {
            return this.language;
        }

        @Override
        public String getDescription() {
            return this.description;
        }

        @Override
        public List<Identifiable> getLocations() {
            return this.locations;
        }

        @Override
        public LikeDislikeView.Vote getLikeStatus() {
            return this.likeStatus;
        }

        @Override
        public ContentStateView.LoadState getDownloadingState() {
            return this.downloadingState;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof RemoteEntry) {
                    RemoteEntry remoteEntry = (RemoteEntry) obj;
                    // Same shared-field comparison as LocalEntry, then tags through List.equals
                    // and both counts by value.
                    if (!Intrinsics.areEqual(getId(), remoteEntry.getId()) || !Intrinsics.areEqual(getTitle(), remoteEntry.getTitle()) || !Intrinsics.areEqual(getBackgroundImageUrl(), remoteEntry.getBackgroundImageUrl()) || !Intrinsics.areEqual(getLanguage(), remoteEntry.getLanguage()) || !Intrinsics.areEqual(getDescription(), remoteEntry.getDescription()) || !Intrinsics.areEqual(getLocations(), remoteEntry.getLocations()) || !Intrinsics.areEqual(getLikeStatus(), remoteEntry.getLikeStatus()) || !Intrinsics.areEqual(getDownloadingState(), remoteEntry.getDownloadingState()) || !Intrinsics.areEqual(this.tags, remoteEntry.tags) || this.likesCount != remoteEntry.likesCount || this.dislikesCount != remoteEntry.dislikesCount) {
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
            // Uses the same h = h * 31 + field hash fold as LocalEntry over the eight shared
            // fields first.
            String idValue = getId();
            int result = (idValue != null ? idValue.hashCode() : 0) * 31;
            String titleValue = getTitle();
            result = (result + (titleValue != null ? titleValue.hashCode() : 0)) * 31;
            String backgroundImageUrlValue = getBackgroundImageUrl();
            result = (result + (backgroundImageUrlValue != null ? backgroundImageUrlValue.hashCode() : 0)) * 31;
            String languageValue = getLanguage();
            result = (result + (languageValue != null ? languageValue.hashCode() : 0)) * 31;
            String descriptionValue = getDescription();
            result = (result + (descriptionValue != null ? descriptionValue.hashCode() : 0)) * 31;
            List<Identifiable> locationsValue = getLocations();
            result = (result + (locationsValue != null ? locationsValue.hashCode() : 0)) * 31;
            LikeDislikeView.Vote likeStatusValue = getLikeStatus();
            result = (result + (likeStatusValue != null ? likeStatusValue.hashCode() : 0)) * 31;
            ContentStateView.LoadState downloadingStateValue = getDownloadingState();
            result = (result + (downloadingStateValue != null ? downloadingStateValue.hashCode() : 0)) * 31;
            List<UiCategoryTag> tagsValue = this.tags;
            result = result + (tagsValue != null ? tagsValue.hashCode() : 0);
            // The multiply by 31 left off after tags is done here before adding likesCount, then
            // again before dislikesCount; e.g. 3 likes and 0 dislikes versus 0 likes and 3
            // dislikes changes this tail from 93 to 3, a hash difference of 90.
            return ((result * 31) + this.likesCount) * 31 + this.dislikesCount;
        }

        @Override
        public String toString() {
            // Prints the prefix "Remote(" rather than the class name, then every field in
            // declaration order.
            StringBuilder builder = new StringBuilder("Remote(id=");
            builder.append(getId());
            builder.append(", title=");
            builder.append(getTitle());
            builder.append(", backgroundImageUrl=");
            builder.append(getBackgroundImageUrl());
            builder.append(", language=");
            builder.append(getLanguage());
            builder.append(", description=");
            builder.append(getDescription());
            builder.append(", locations=");
            builder.append(getLocations());
            builder.append(", likeStatus=");
            builder.append(getLikeStatus());
            builder.append(", downloadingState=");
            builder.append(getDownloadingState());
            builder.append(", tags=");
            builder.append(this.tags);
            builder.append(", likesCount=");
            builder.append(this.likesCount);
            builder.append(", dislikesCount=");
            return builder.append(this.dislikesCount).append(")").toString();
        }
    }

    /**
     * No-argument constructor reached by both variants' super() calls; the base holds no state of
     * its own.
     */
    public UiEntryBase() {
    }

    /**
     * Takes a DefaultConstructorMarker only to give a distinct signature; the marker is ignored
     * and construction delegates to the no-argument constructor.
     */
    public /* synthetic */ UiEntryBase(DefaultConstructorMarker marker) {
        this();
    }

    // Each set bit in mask copies the matching value from the given entry.
    public static /* synthetic */ UiEntryBase copy$default(UiEntryBase uiEntryBase, String title, String backgroundImageUrl, String language, String description, List locations, LikeDislikeView.Vote likeStatus, ContentStateView.LoadState downloadingState, int mask, Object obj) {
        // Bits start at title because id cannot be replaced here, so they sit one place lower than
        // in LocalEntry.copy$default: title is 1 here but 2 there, and downloadingState is 64 here
        // but 128 there.
        String newTitle = (mask & 1) != 0 ? uiEntryBase.getTitle() : title;
        String newBackgroundImageUrl = (mask & 2) != 0 ? uiEntryBase.getBackgroundImageUrl() : backgroundImageUrl;
        String newLanguage = (mask & 4) != 0 ? uiEntryBase.getLanguage() : language;
        String newDescription = (mask & 8) != 0 ? uiEntryBase.getDescription() : description;
        List newLocations = (mask & 16) != 0 ? uiEntryBase.getLocations() : locations;
        LikeDislikeView.Vote newLikeStatus = (mask & 32) != 0 ? uiEntryBase.getLikeStatus() : likeStatus;
        ContentStateView.LoadState newDownloadingState = (mask & 64) != 0 ? uiEntryBase.getDownloadingState() : downloadingState;
        // Checked once for both variants before dispatch; the variant constructors then check the
        // same values again.
        Intrinsics.checkNotNullParameter(newTitle, "title");
        Intrinsics.checkNotNullParameter(newLanguage, "language");
        Intrinsics.checkNotNullParameter(newLikeStatus, "likeStatus");
        Intrinsics.checkNotNullParameter(newDownloadingState, "downloadingState");
        // Dispatches on the runtime variant and carries its own fields over unchanged: a
        // LocalEntry keeps isSelected, isAddedByUser, isUpdated and color, a RemoteEntry keeps
        // tags and both counts, and in both branches the id comes from the source entry.
        if (uiEntryBase instanceof LocalEntry) {
            LocalEntry localEntry = (LocalEntry) uiEntryBase;
            return new LocalEntry(uiEntryBase.getId(), newTitle, newBackgroundImageUrl, newLanguage, newDescription, newLocations, newLikeStatus, newDownloadingState, localEntry.isSelected, localEntry.isAddedByUser, localEntry.isUpdated, localEntry.color);
        }
        if (uiEntryBase instanceof RemoteEntry) {
            RemoteEntry remoteEntry = (RemoteEntry) uiEntryBase;
            return new RemoteEntry(uiEntryBase.getId(), newTitle, newBackgroundImageUrl, newLanguage, newDescription, newLocations, newLikeStatus, newDownloadingState, remoteEntry.tags, remoteEntry.likesCount, remoteEntry.dislikesCount);
        }
        // Reached only for a UiEntryBase that is neither LocalEntry nor RemoteEntry.
        throw new NoWhenBranchMatchedException();
    }
}
