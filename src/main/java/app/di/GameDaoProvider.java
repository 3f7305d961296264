/*
 * Provides the locations DAO from the shared database and resolves the database only when get is
 * called, never at construction.
 */
package app.di;

import app.data.location.LocationsDao;

import java.util.Objects;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import xyz.zentevia.spygame.data.repository.AppDatabase;
import xyz.zentevia.spygame.data.repository.AppDatabase_Impl;

public final class GameDaoProvider implements Provider {
  public final DatabaseModule module;

  public final Provider<AppDatabase> databaseDelegate;

  @Override
  public Object get() {
      DatabaseModule databaseModule = module;
      // This goes through the component's database provider, which throws if called before
      // AppComponentImpl has bound it.
      AppDatabase appDatabase = databaseDelegate.get();
      Objects.requireNonNull(databaseModule);
      Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
      // Relies on the concrete generated AppDatabase_Impl; any other implementation makes this
      // cast throw ClassCastException.
      LocationsDao dao = ((AppDatabase_Impl) appDatabase).getLocationsDao();
      Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
      return dao;
  }

  public GameDaoProvider(DatabaseModule databaseModule, Provider<AppDatabase> databaseProvider) {
      module = databaseModule;
      databaseDelegate = databaseProvider;
  }
}
