package app.categories.epics;

import app.category.likestatus.LikeStatus;
import app.usercategory.db.model.UserCategory;
import category.mapping.CategoryMapper;
import java.util.List;

/**
 * Turns the combined triple of stored category, like status and locations into a model with
 * locations.
 */
public final class CategoryCombineFunction<T, R> implements w.a.a.e.f {
  public final CategoryDependencies dependencies;

  @Override
  public Object apply(Object o) {
    y.g triple = (y.g) o;
    UserCategory category = (UserCategory) triple.a;
    LikeStatus likeStatus = (LikeStatus) triple.b;
    List locations = (List) triple.c;
    CategoryMapper categoriesMapper = dependencies.categoriesMapper;
    y.p.c.j.d(category, "category");
    // likeStatus is dereferenced unchecked, so a null like status throws NullPointerException.
    return categoriesMapper.toCategoryModelWithLocations(category, likeStatus.likeStatus, locations);
  }

  public CategoryCombineFunction(CategoryDependencies dependencies) {
    this.dependencies = dependencies;
  }
}
