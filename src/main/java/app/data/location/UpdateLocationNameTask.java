/*
 * RxJava Action that, when run, renames the location with the stored id through the DAO. A null
 * name is written as SQL NULL.
 */
package app.data.location;

import io.reactivex.rxjava3.functions.Action;

public final class UpdateLocationNameTask implements Action {
    public final LocationRepository repository;
    public final int id;
    public final String name;

    public UpdateLocationNameTask(LocationRepository repository, int id, String name) {
        this.repository = repository;
        this.id = id;
        this.name = name;
    }

    @Override
    public final void run() {
        this.repository.locationsDao.updateName(this.id, this.name);
    }
}
