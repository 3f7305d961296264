/*
 * Supplies the LocationSummaryDao from the database's getSummaryDao, and fails if the module, the
 * database or the DAO is null. The component memoizes the result and wraps it in every settings
 * repository it creates.
 */
package app.categories.di;

import app.data.location.LocationDatabase;
import app.data.location.LocationSummaryDao;

import java.util.Objects;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsFactory implements Provider<LocationSummaryDao> {
  public final CategoryModule module;

  public final Provider<LocationDatabase> databaseProvider;

  @Override
  public LocationSummaryDao get() {
    CategoryModule categoryModule = module;
    LocationDatabase database = databaseProvider.get();
    Objects.requireNonNull(categoryModule);
    Intrinsics.checkNotNullParameter(database, "categoriesDatabase");
    LocationSummaryDao dao = database.getSummaryDao();
    Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }

  public SettingsFactory(CategoryModule module, Provider<LocationDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }
}
