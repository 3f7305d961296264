/*
 * Immutable pair of a category id, which must be non-null, and an integer like status. Each
 * instance is one row of the DbLikeStatus table.
 */
package app.category.likestatus;

import kotlin.jvm.internal.Intrinsics;

public final class LikeStatus {
  public final String categoryId;

  public final int likeStatus;

  public LikeStatus(String categoryId, int likeStatus) {
    Intrinsics.checkNotNullParameter(categoryId, "categoryId");
    this.categoryId = categoryId;
    this.likeStatus = likeStatus;
  }
}
