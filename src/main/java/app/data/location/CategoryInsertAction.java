/*
 * Packs a repository and a category into an RxJava Action whose run inserts the category through
 * the repository's DAO; nothing is written until run is called.
 */
package app.data.location;

import app.usercategory.db.model.UserCategory;
import io.reactivex.rxjava3.functions.Action;

public final class CategoryInsertAction implements Action {
  public final CategoryRepository repository;

  public final UserCategory category;

  public CategoryInsertAction(CategoryRepository repository, UserCategory category) {
    this.repository = repository;
    this.category = category;
  }

  @Override
  public final void run() {
    repository.dao.insertSummary(category);
  }
}
