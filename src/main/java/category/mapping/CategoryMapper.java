package category.mapping;

import app.usercategory.db.model.CategoryLocation;
import app.usercategory.db.model.UserCategory;
import app.category.remote.model.Category;
import app.category.remote.model.Location;
import app.ui.model.item.UiCategoryTag;
import app.ui.model.item.UiEntryBase;
import app.ui.model.item.UiLocation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import xyz.zentevia.spygame.common_ui.ContentStateView;
import xyz.zentevia.spygame.common_ui.likedislike.LikeDislikeView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps category domain item to model
 */
public final class CategoryMapper {
    public final TagsMapper tagsMapper;
    public final LocationsMapper locationsMapper;
    public final LikeStatusMapper likeStatusMapper;

    public CategoryMapper(TagsMapper tagsMapper, LocationsMapper locationsMapper,
                          LikeStatusMapper likeStatusMapper) {
        Intrinsics.checkNotNullParameter(tagsMapper, "tagsMapper");
        Intrinsics.checkNotNullParameter(locationsMapper, "locationsMapper");
        Intrinsics.checkNotNullParameter(likeStatusMapper, "likeStatusMapper");
        this.tagsMapper = tagsMapper;
        this.locationsMapper = locationsMapper;
        this.likeStatusMapper = likeStatusMapper;
    }

    /**
     * Copies the remote fields across; the fifth argument is always null and the two flags after
     * it are fixed at true and false, whatever the input holds.
     */
    public final UserCategory toDomain(Category category) {
        Intrinsics.checkNotNullParameter(category, "category");
        String id = category.getId();
        String name = category.getName();
        String background = category.getBackground();
        int version = category.getVersion();
        String language = category.getLanguage();
        String description = category.getDescription();

        return new UserCategory(
                id,
                name,
                description,
                background,
                null,
                true,
                false,
                version,
                language
        );
    }

    /**
     * isLoaded picks LOADED or NOT_LOADED, and likeStatus goes through LikeStatusMapper, so null
     * or an unknown number becomes UNKNOWN.
     */
    public final UiEntryBase toUiModel(Category category, Integer likeStatus, boolean isLoaded) {
        Intrinsics.checkNotNullParameter(category, "category");

        String id = category.getId();
        String name = category.getName();

        String background = category.getBackground();
        // A missing background becomes the empty string, so a RemoteEntry never gets a null
        // background.
        if (background == null) {
            background = "";
        }

        int likesCount = category.getLikesCount();
        int dislikesCount = category.getDislikesCount();
        String language = category.getLanguage();
        String description = category.getDescription();
        // No language code is passed, so TagsMapper marks the first tag selected; a null tag list
        // stays null in the entry.
        List<UiCategoryTag> tags = tagsMapper.toTags(category.getTags(), null);
        Iterable<Location> remoteLocations = category.getLocations();
        Objects.requireNonNull(locationsMapper);
        List<UiLocation> location;
        // A null location list stays null in the entry, while an empty one gives an empty list.
        if (remoteLocations == null) {
            location = null;
        } else {
            location = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(remoteLocations, 10));
            for (Location remoteLocation : remoteLocations) {
                // the trailing 8 leaves the last constructor parameter at its default
                location.add(new UiLocation(String.valueOf(remoteLocation.getId()), remoteLocation.getRoles(),
                        remoteLocation.getName(), null, 8));
            }
        }
        LikeDislikeView.Vote likeStatus1 = likeStatusMapper.toLikeStatus(likeStatus);
        ContentStateView.LoadState loadState = isLoaded
                ? ContentStateView.LoadState.LOADED
                : ContentStateView.LoadState.NOT_LOADED;

        return new UiEntryBase.RemoteEntry(id, name, background, language, description, location, likeStatus1,
                loadState, tags, likesCount, dislikesCount);
    }


    /**
     * Stored categories always map as LOADED with the constant false flag; each location keeps its
     * own enabled state.
     */
    public final UiEntryBase toUiModel(UserCategory category, Integer likeStatus,
                                       List<CategoryLocation> locations) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(locations, "locations");

        String id = category.id;
        String title = category.title;
        String background = category.backgroundImageUrl;
        String language = category.language;
        boolean isAddedByUser = category.isAddedByUser;
        boolean isSelected = category.isSelected;
        // The vote comes from likeStatus alone, not from the stored row.
        LikeDislikeView.Vote likeStatus1 = likeStatusMapper.toLikeStatus(likeStatus);
        String description = category.description;
        Objects.requireNonNull(locationsMapper);
        Intrinsics.checkNotNullParameter(locations, "locations");
        List<UiLocation> uiLocations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(locations, 10));
        for (CategoryLocation categoryLocation : locations) {
            // The numeric location id becomes a string, e.g. 42 turns into "42".
            uiLocations.add(new UiLocation(String.valueOf(categoryLocation.id), categoryLocation.roles,
                    categoryLocation.name, categoryLocation.isEnabled));
        }

        return new UiEntryBase.LocalEntry(id, title, background, language, description, uiLocations,
                likeStatus1, ContentStateView.LoadState.LOADED, isSelected, isAddedByUser, false, category.color
        );
    }

    /**
     * Default-argument form of {@link #toUiModel(UserCategory, Integer, List)}: the like status is
     * always left empty and bit 4 of the mask replaces the locations with an empty list.
     */
    public static UiEntryBase toUiModel$default(CategoryMapper mapper, UserCategory category, Integer likeStatus,
                                                List locations, int mask) {
        // Example: toUiModel(List) passes mask 6, and 6 & 4 is 4, so the locations argument is
        // ignored and each entry gets no locations.
        return mapper.toUiModel(category, null, (mask & 4) != 0 ? CollectionsKt.emptyList() : locations);
    }

    /**
     * Maps the stored categories one by one in list order through the default form, so every
     * result has no locations and an UNKNOWN vote; an empty input gives an empty list.
     */
    public final List<UiEntryBase> toUiModel(List<UserCategory> categories) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        ArrayList<UiEntryBase> uiModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
        Iterator<UserCategory> iterator = categories.iterator();
        while (iterator.hasNext()) {
            uiModels.add(toUiModel$default(this, iterator.next(), null, null, 6));
        }
        return uiModels;
    }
}
