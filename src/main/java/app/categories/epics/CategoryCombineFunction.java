/*
 * Function for the local branch of CategoryLoader. It unpacks the combineLatest triple of stored
 * category, like status and location list, in that order, and hands them to the category mapper to
 * build the UI model.
 */
package app.categories.epics;

import app.category.likestatus.LikeStatus;
import app.usercategory.db.model.UserCategory;
import category.mapping.CategoryMapper;
import io.reactivex.rxjava3.functions.Function;
import java.util.List;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryCombineFunction<T, R> implements Function {
  public final LoadCategoriesEffect dependencies;

  @Override
  public Object apply(Object o) {
    Triple triple = (Triple) o;
    UserCategory category = (UserCategory) triple.getFirst();
    LikeStatus likeStatus = (LikeStatus) triple.getSecond();
    List locations = (List) triple.getThird();
    CategoryMapper categoriesMapper = dependencies.categoriesMapper;
    // Throws NullPointerException when the triple holds no category, instead of passing null on to
    // the mapper.
    Intrinsics.checkNotNullExpressionValue(category, "category");
    return categoriesMapper.toUiModel(category, likeStatus.likeStatus, locations);
  }

  public CategoryCombineFunction(LoadCategoriesEffect dependencies) {
    this.dependencies = dependencies;
  }
}
