package app.data.location;

import app.usercategory.db.model.CategoryLocation;

import java.util.List;

public interface LocationsDao {
    void insertAll(List<CategoryLocation> locations);

    void insertLocation(CategoryLocation location);

    io.reactivex.rxjava3.core.Single<List<CategoryLocation>> getById(int id);

    io.reactivex.rxjava3.core.Observable<List<CategoryLocation>> getLocationsByCategory(String categoryId);

    /**
     * Changes only the isEnabled column of the row with this id. An id with no row changes
     * nothing.
     */
    void updateEnabled(int id, boolean enabled);

    void updateName(int id, String name);

    void updateLocation(CategoryLocation location);

    // Inserts copies of the given locations into the given category.
    void updateCategory(String categoryId, List<String> ids);

    /**
     * A null entry matches no row, so it deletes nothing.
     */
    void deleteByIds(List<Integer> ids);
}
