/*
 * RxJava Action that sets one category's selected flag: run stores isSelected through the DAO,
 * which writes true as 1 and false as 0 for the row with categoryId.
 */
package app.data.location;

import io.reactivex.rxjava3.functions.Action;

public final class UpdateSelectedTask implements Action {
  public final CategoryRepository repository;

  public final String categoryId;

  public final boolean isSelected;

  public UpdateSelectedTask(CategoryRepository repository, String categoryId,
      boolean isSelected) {
    this.repository = repository;
    this.categoryId = categoryId;
    this.isSelected = isSelected;
  }

  @Override
  public final void run() {
    repository.dao.setSummaryEnabled(categoryId, isSelected);
  }
}
