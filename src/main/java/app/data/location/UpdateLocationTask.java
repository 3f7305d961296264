/*
 * RxJava Action that, when run, rewrites every column of the stored location's row, matched by its
 * id. The role mappers hand it their edited copies.
 */
package app.data.location;

import app.usercategory.db.model.CategoryLocation;
import io.reactivex.rxjava3.functions.Action;

public final class UpdateLocationTask implements Action {
    public final LocationRepository repository;
    public final CategoryLocation location;

    public UpdateLocationTask(LocationRepository repository, CategoryLocation location) {
        this.repository = repository;
        this.location = location;
    }

    @Override
    public final void run() {
        this.repository.locationsDao.updateLocation(this.location);
    }
}
