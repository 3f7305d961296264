package app.category.remote;

import app.ui.model.UiItem;

import y.p.c.j;

/**
 * Keeps the API instance passed in and adds no state of its own.
 */
public final class CategoryRepository implements UiItem {
  public final CategoryApi api;

  public CategoryRepository(CategoryApi categoryApiService) {
    j.e(categoryApiService, "categoryApiService");
    this.api = categoryApiService;
  }
}
