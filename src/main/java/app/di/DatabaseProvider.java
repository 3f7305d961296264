package app.di;

import android.content.Context;

import java.util.ArrayList;
import java.util.Objects;

import xyz.zentevia.spygame.data.repository.AppDatabase;

import app.db.populate.DatabasePopulator;
import app.db.populate.LocationMigration;

public final class DatabaseProvider implements x.a.a {

    public final DatabaseModule module;

    public final x.a.a<Context> contextProvider;

    public final x.a.a<DatabasePopulator> populatorProvider;

    public final x.a.a<LocationMigration> migrationProvider;

    @Override
    public Object get() {
        DatabaseModule databaseModule = module;
        // All three dependencies are fetched before the module check, so their providers run even
        // when the module is null.
        Context context = contextProvider.get();
        DatabasePopulator appDatabasePopulator = populatorProvider.get();
        LocationMigration migration2To3 = migrationProvider.get();
        Objects.requireNonNull(databaseModule);
        y.p.c.j.e(context, "context");
        y.p.c.j.e(appDatabasePopulator, "appDatabasePopulator");
        y.p.c.j.e(migration2To3, "migration2To3");
        // The name "app-db" selects the stored database; changing it points at different storage,
        // not the existing data.
        t.s.g.a dbBuilder = t.r.a.D(context, AppDatabase.class, "app-db");
        dbBuilder.h = false;
        dbBuilder.i = true;
        // The migration must be registered before build(), or the build cannot use it.
        dbBuilder.a(migration2To3);
        // The callback list starts out null, so it is created on first use.
        if (dbBuilder.d == null) {
            dbBuilder.d = new ArrayList<>();
        }
        // The populator is added as a callback alongside any callbacks already in the list.
        dbBuilder.d.add(appDatabasePopulator);
        t.s.g build = dbBuilder.b();
        y.p.c.j.d(build, "Room.databaseBuilder(con\u2026tor)\n            .build()");
        return (AppDatabase) build;
    }

    public DatabaseProvider(DatabaseModule databaseModule, x.a.a<Context> contextDelegate, x.a.a<DatabasePopulator> populatorDelegate, x.a.a<LocationMigration> migrationProvider) {
        this.module = databaseModule;
        this.contextProvider = contextDelegate;
        this.populatorProvider = populatorDelegate;
        this.migrationProvider = migrationProvider;
    }
}
