/*
 * Exposes category reads from the wrapped DAO as RxJava streams: one category by id as a Maybe and
 * the full list as an Observable. Writes go through the Action classes, which call repository.dao
 * directly.
 */
package app.data.location;

import app.data.domain.CategoriesRepository;
import app.ui.model.UiCategory;
import app.usercategory.db.model.UserCategory;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryRepository implements CategoriesRepository {
  public final LocationSummaryDao dao;

  public CategoryRepository(LocationSummaryDao userCategoriesDao) {
    // A null DAO fails here, at construction, rather than on the first read.
    Intrinsics.checkNotNullParameter(userCategoriesDao, "userCategoriesDao");
    this.dao = userCategoriesDao;
  }

  public Maybe<UserCategory> observeCategoryById(String categoryId) {
    // getSummaryById binds this id with no null branch, so the id goes through a null check first.
    Intrinsics.checkNotNullParameter(categoryId, "categoryId");
    return this.dao.getSummaryById(categoryId);
  }

  public Observable<List<UserCategory>> observeCategories() {
    return this.dao.getAllSummaries();
  }
}
