/*
 * Provider that fetches the database from its delegate on each get and returns its summary DAO. It
 * fails fast with NullPointerException when the module, database or DAO is null.
 */
package app.di;

import app.data.location.LocationSummaryDao;

import java.util.Objects;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import xyz.zentevia.spygame.data.repository.AppDatabase;
import xyz.zentevia.spygame.data.repository.AppDatabase_Impl;

public final class ActionDaoProvider implements Provider {
    public final DatabaseModule module;

    public final Provider<AppDatabase> databaseDelegate;

    @Override
    public Object get() {
        DatabaseModule databaseModule = module;
        // Before AppComponentImpl calls setDelegate, this delegate throws. After that call it
        // returns the one DoubleCheck-cached database.
        AppDatabase appDatabase = databaseDelegate.get();
        Objects.requireNonNull(databaseModule);
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        // The cast assumes the generated AppDatabase_Impl; any other AppDatabase implementation
        // throws ClassCastException here.
        LocationSummaryDao summaryDao = ((AppDatabase_Impl) appDatabase).getSummaryDao();
        Objects.requireNonNull(summaryDao, "Cannot return null from a non-@Nullable @Provides method");
        return summaryDao;
    }

    public ActionDaoProvider(DatabaseModule databaseModule, Provider<AppDatabase> databaseProvider) {
        module = databaseModule;
        databaseDelegate = databaseProvider;
    }
}
