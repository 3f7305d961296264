/*
 * Maps the list emitted by a like-status query to a single LikeStatus by taking its first element.
 * The category id given at construction is used only to build the fallback value.
 */
package app.category.likestatus;

import java.util.List;

import io.reactivex.rxjava3.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FirstLikeStatusMapper<T, R> implements Function {
  public final String categoryId;

  public FirstLikeStatusMapper(String categoryId) {
    this.categoryId = categoryId;
  }

  @Override
  public Object apply(Object o) {
    List<LikeStatus> it = (List<LikeStatus>) o;
    Intrinsics.checkNotNullExpressionValue(it, "it");
    // If there are two or more rows, only the first is kept.
    LikeStatus likeStatus = CollectionsKt.firstOrNull(it);

    // No stored entry: fall back to the unknown status (-1)
    return likeStatus != null ? likeStatus : new LikeStatus(this.categoryId, -1);
  }
}
