package category.mapping;

import java.util.ArrayList;
import java.util.List;

import app.usercategory.db.model.CategoryLocation;
import app.category.remote.model.Location;

import kotlin.collections.CollectionsKt;

public final class LocationsMapper {
    /**
     * Every mapped location starts selected and keeps the remote category id. A null list returns
     * CollectionsKt.emptyList() instead of null, unlike the remote path in CategoryMapper.
     */
    public final List<CategoryLocation> toLocations(List<Location> locations) {
        List categoryLocations;
        if (locations != null) {
            categoryLocations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(locations, 10));
            for (Location location : locations) {
                // the trailing 1 leaves the id at its default
                categoryLocations.add(new CategoryLocation(0L, location.getName(), location.getCategoryId(),
                        location.getRoles(), true, 1));
            }
        } else {
            categoryLocations = CollectionsKt.emptyList();
        }
        return categoryLocations;
    }
}
