/*
 * Data-access contract for locations: batch and single inserts, reads by id or by category, field
 * updates by int id, and deletion by a list of ids.
 */
package app.data.location;

import app.usercategory.db.model.CategoryLocation;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import java.util.List;

public interface LocationsDao {
    void insertAll(List<CategoryLocation> locations);

    void insertLocation(CategoryLocation location);

    /**
     * Yields a list even though it looks up one id.
     */
    Single<List<CategoryLocation>> getById(int id);

    Observable<List<CategoryLocation>> getLocationsByCategory(String categoryId);

    void updateEnabled(int id, boolean enabled);

    void updateName(int id, String name);

    void updateLocation(CategoryLocation location);

    // Inserts copies of the given locations into the given category.
    void updateCategory(String categoryId, List<String> ids);

    void deleteByIds(List<Integer> ids);
}
