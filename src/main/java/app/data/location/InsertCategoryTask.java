/*
 * Wraps a category insert as an RxJava Action; run passes the stored category to the DAO's insert,
 * which replaces an existing conflicting row.
 */
package app.data.location;

import app.usercategory.db.model.UserCategory;
import io.reactivex.rxjava3.functions.Action;

public final class InsertCategoryTask implements Action {
  public final CategoryRepository repository;

  public final UserCategory category;

  public InsertCategoryTask(CategoryRepository repository, UserCategory category) {
    this.repository = repository;
    this.category = category;
  }

  @Override
  public final void run() {
    repository.dao.insertSummary(category);
  }
}
