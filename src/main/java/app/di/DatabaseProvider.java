/*
 * Builds the Room database named "app-db" from a context, a callback and one migration, each
 * pulled from its provider on every get. AppComponentImpl wraps this provider in DoubleCheck, so
 * in practice get runs once per component. The populator and migration hold providers that lead
 * back to this same database. They must not resolve them while this build is running.
 */
package app.di;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import android.content.Context;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import xyz.zentevia.spygame.data.repository.AppDatabase;

import app.db.populate.DatabasePopulator;
import app.db.populate.LocationMigration;

public final class DatabaseProvider implements Provider {

    public final DatabaseModule module;

    public final Provider<Context> contextProvider;

    public final Provider<DatabasePopulator> populatorProvider;

    public final Provider<LocationMigration> migrationProvider;

    @Override
    public Object get() {
        DatabaseModule databaseModule = module;
        Context context = contextProvider.get();
        // Both are fetched before the database exists. This works because they reach the database
        // later, through providers, not while being constructed.
        DatabasePopulator appDatabasePopulator = populatorProvider.get();
        LocationMigration migration2To3 = migrationProvider.get();
        Objects.requireNonNull(databaseModule);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appDatabasePopulator, "appDatabasePopulator");
        Intrinsics.checkNotNullParameter(migration2To3, "migration2To3");
        // fallbackToDestructiveMigration means that a version change with no registered migration
        // path drops and recreates the tables, losing stored data. The single added migration
        // covers only its own version step.
        RoomDatabase build = Room.databaseBuilder(context, AppDatabase.class, "app-db")
                .fallbackToDestructiveMigration()
                .addMigrations(migration2To3)
                .addCallback(appDatabasePopulator)
                .build();
        // The cast to AppDatabase holds because the builder was given AppDatabase.class.
        Intrinsics.checkNotNullExpressionValue(build, "Room.databaseBuilder(con\u2026tor)\n            .build()");
        return (AppDatabase) build;
    }

    public DatabaseProvider(DatabaseModule databaseModule, Provider<Context> contextDelegate, Provider<DatabasePopulator> populatorDelegate, Provider<LocationMigration> migrationProvider) {
        this.module = databaseModule;
        this.contextProvider = contextDelegate;
        this.populatorProvider = populatorDelegate;
        this.migrationProvider = migrationProvider;
    }
}
