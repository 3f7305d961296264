package app.data.location;

import java.util.List;

/**
 * Runs deleteByIds with the stored raw list. Ids that match no row are skipped.
 */
public final class DeleteLocationsTask implements w.a.a.e.a {
    public final LocationRepository repository;
    public final List ids;

    public DeleteLocationsTask(LocationRepository repository, List ids) {
        this.repository = repository;
        this.ids = ids;
    }

    @Override // w.a.a.e.a
    public final void run() {
        this.repository.locationsDao.deleteByIds(this.ids);
    }
}
