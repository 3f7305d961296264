/*
 * Holds the CategoryApi it is given, rejecting null, as the public field api; it has no methods.
 */
package app.category.remote;

import app.ui.model.UiItem;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryRepository implements UiItem {
  public final CategoryApi api;

  public CategoryRepository(CategoryApi categoryApiService) {
    Intrinsics.checkNotNullParameter(categoryApiService, "categoryApiService");
    this.api = categoryApiService;
  }
}
