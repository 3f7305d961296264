/*
 * Captures a category id plus a new title, description and color, and on run writes them through
 * the DAO's update; the row's other columns keep their values, and an unknown id changes nothing.
 */
package app.data.location;

import io.reactivex.rxjava3.functions.Action;

public final class UpdateDetailsTask implements Action {
  public final CategoryRepository repository;

  public final String categoryId;

  public final String title;

  public final String description;

  public final int color;

  public UpdateDetailsTask(CategoryRepository repository, String categoryId, String title,
      String description, int color) {
    this.repository = repository;
    this.categoryId = categoryId;
    this.title = title;
    this.description = description;
    this.color = color;
  }

  @Override
  public final void run() {
    repository.dao.updateSummary(categoryId, title, description, color);
  }
}
