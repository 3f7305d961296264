/*
 * Supplies the LikeStatusDao taken from getCategoriesDao of the database returned by the injected
 * provider, and fails fast if the module, the database or the DAO is null.
 */
package app.categories.di;

import app.data.location.LocationDatabase;
import app.category.likestatus.LikeStatusDao;

import java.util.Objects;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryRepositoryFactory implements Provider<LikeStatusDao> {
  public final CategoryModule module;

  public final Provider<LocationDatabase> databaseProvider;

  @Override
  public LikeStatusDao get() {
    CategoryModule categoryModule = module;
    LocationDatabase database = this.databaseProvider.get();
    Objects.requireNonNull(categoryModule);
    Intrinsics.checkNotNullParameter(database, "categoriesDatabase");
    LikeStatusDao dao = database.getCategoriesDao();
    Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }

  public CategoryRepositoryFactory(CategoryModule module,
      Provider<LocationDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }
}
