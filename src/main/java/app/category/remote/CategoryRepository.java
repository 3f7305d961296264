package app.category.remote;

import app.ui.model.CategorySource;

import y.p.c.j;

/**
 * Keeps the API instance passed in and adds no state of its own.
 */
public final class CategoryRepository implements CategorySource {
  public final CategoryApi categoryApi;

  public CategoryRepository(CategoryApi categoryApiService) {
    j.e(categoryApiService, "categoryApiService");
    this.categoryApi = categoryApiService;
  }
}
