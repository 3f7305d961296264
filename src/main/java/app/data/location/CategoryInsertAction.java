package app.data.location;

import app.usercategory.db.model.UserCategory;

/**
 * Does the same insert-or-replace as InsertCategoryTask, through the same DAO method.
 */
public final class CategoryInsertAction implements w.a.a.e.a {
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
