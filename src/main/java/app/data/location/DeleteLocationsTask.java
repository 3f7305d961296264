/*
 * RxJava Action that, when run, deletes every location whose id is in the stored list, in one DAO
 * transaction.
 */
package app.data.location;

import io.reactivex.rxjava3.functions.Action;
import java.util.List;

public final class DeleteLocationsTask implements Action {
    public final LocationRepository repository;
    /**
     * Raw list handed to deleteByIds, which iterates it as Integer ids.
     */
    public final List ids;

    public DeleteLocationsTask(LocationRepository repository, List ids) {
        this.repository = repository;
        this.ids = ids;
    }

    @Override
    public final void run() {
        this.repository.locationsDao.deleteByIds(this.ids);
    }
}
