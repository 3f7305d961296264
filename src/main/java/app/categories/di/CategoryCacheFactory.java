/*
 * Supplies the LocationsDao of the database returned by the injected provider, and fails fast if
 * the module, the database or the DAO is null.
 */
package app.categories.di;

import app.data.location.LocationDatabase;
import app.data.location.LocationsDao;

import java.util.Objects;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryCacheFactory implements Provider<LocationsDao> {
  public final CategoryModule module;

  public final Provider<LocationDatabase> databaseProvider;

  @Override
  public LocationsDao get() {
    CategoryModule categoryModule = module;
    LocationDatabase database = this.databaseProvider.get();
    Objects.requireNonNull(categoryModule);
    Intrinsics.checkNotNullParameter(database, "categoriesDatabase");
    LocationsDao dao = database.getLocationsDao();
    Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }

  public CategoryCacheFactory(CategoryModule module,
      Provider<LocationDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }
}
