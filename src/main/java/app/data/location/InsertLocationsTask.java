/*
 * RxJava Action that, when run, hands the stored locations to insertAll. insertAll writes them all
 * in one transaction, so a failing row rolls back the whole batch.
 */
package app.data.location;

import io.reactivex.rxjava3.functions.Action;
import java.util.List;

public final class InsertLocationsTask implements Action {
    public final LocationRepository repository;
    public final List locations;

    public InsertLocationsTask(LocationRepository repository, List locations) {
        this.repository = repository;
        this.locations = locations;
    }

    @Override
    public final void run() {
        this.repository.locationsDao.insertAll(this.locations);
    }
}
