/*
 * Function for the remote branch of CategoryLoader. It unpacks the zip triple of API category,
 * like status and downloaded flag, in the order the zip builds it, and passes them to the category
 * mapper with the like status's integer.
 */
package app.categories.epics;

import app.category.likestatus.LikeStatus;
import app.category.remote.model.Category;
import category.mapping.CategoryMapper;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryMapFunction<T, R> implements Function {
  public final LoadCategoriesEffect dependencies;

  @Override
  public Object apply(Object o) {
    Triple triple = (Triple) o;
    Category category = (Category) triple.getFirst();
    LikeStatus likeStatus = (LikeStatus) triple.getSecond();
    Boolean isCategoryDownloaded = (Boolean) triple.getThird();
    CategoryMapper categoriesMapper = dependencies.categoriesMapper;
    // This check and the one below throw NullPointerException on a null category or flag rather
    // than hand null to the mapper.
    Intrinsics.checkNotNullExpressionValue(category, "category");
    Integer status = likeStatus.likeStatus;
    Intrinsics.checkNotNullExpressionValue(isCategoryDownloaded, "isCategoryDownloaded");
    return categoriesMapper.toUiModel(category, status, isCategoryDownloaded);
  }

  public CategoryMapFunction(LoadCategoriesEffect dependencies) {
    this.dependencies = dependencies;
  }
}
