/*
 * RxJava Action that, when run, inserts one new location built from the stored name and category
 * id through the repository's DAO.
 */
package app.data.location;

import app.usercategory.db.model.CategoryLocation;
import io.reactivex.rxjava3.functions.Action;

public final class AddLocationTask implements Action {
    public final LocationRepository repository;
    public final String name;
    public final String categoryId;

    public AddLocationTask(LocationRepository repository, String name, String categoryId) {
        this.repository = repository;
        this.name = name;
        this.categoryId = categoryId;
    }

    @Override
    public final void run() {
        // insertLocation commits this single row in its own transaction.
        this.repository.locationsDao.insertLocation(new CategoryLocation(0L, this.name, this.categoryId, null, false, 25));
    }
}
