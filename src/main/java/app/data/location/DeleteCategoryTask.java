/*
 * Holds a repository and a category id for an RxJava Action; run deletes the row with that id
 * through the repository's DAO.
 */
package app.data.location;

import io.reactivex.rxjava3.functions.Action;

public final class DeleteCategoryTask implements Action {
  public final CategoryRepository repository;

  public final String categoryId;

  public DeleteCategoryTask(CategoryRepository repository, String categoryId) {
    this.repository = repository;
    this.categoryId = categoryId;
  }

  @Override
  public final void run() {
    repository.dao.deleteSummary(categoryId);
  }
}
