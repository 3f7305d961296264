package app.data.location;

/**
 * Writes only the name column. A null name is stored as SQL NULL.
 */
public final class UpdateLocationNameTask implements w.a.a.e.a {
    public final LocationRepository repository;
    public final int id;
    public final String name;

    public UpdateLocationNameTask(LocationRepository repository, int id, String name) {
        this.repository = repository;
        this.id = id;
        this.name = name;
    }

    @Override // w.a.a.e.a
    public final void run() {
        this.repository.locationsDao.updateName(this.id, this.name);
    }
}
