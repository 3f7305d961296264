/*
 * RxJava Action that, when run, sets the enabled flag of the location with the stored id through
 * the DAO, in its own transaction. A missing id changes nothing.
 */
package app.data.location;

import io.reactivex.rxjava3.functions.Action;

public final class UpdateLocationEnabledTask implements Action {
    public final LocationRepository repository;
    public final int id;
    public final boolean enabled;

    public UpdateLocationEnabledTask(LocationRepository repository, int id, boolean enabled) {
        this.repository = repository;
        this.id = id;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        this.repository.locationsDao.updateEnabled(this.id, this.enabled);
    }
}
