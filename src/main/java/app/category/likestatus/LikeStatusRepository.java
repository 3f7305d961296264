/*
 * Gives callers a stream of the like status for one category, read from the local DAO. An empty
 * result is mapped to a -1 status. The DAO is also exposed as a public field, which
 * SaveLikeStatusAction writes through. The API service is stored but not used here.
 */
package app.category.likestatus;

import app.category.remote.CategoryApi;
import app.ui.model.UiTag;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class LikeStatusRepository implements UiTag {
  public final CategoryApi apiService;
  public final LikeStatusDao likeStatusDao;

  public LikeStatusRepository(LikeStatusDao likeStatusDao, CategoryApi apiService) {
    Intrinsics.checkNotNullParameter(likeStatusDao, "likeStatusDao");
    Intrinsics.checkNotNullParameter(apiService, "apiService");
    this.likeStatusDao = likeStatusDao;
    this.apiService = apiService;
  }

  public final Observable<LikeStatus> getLikeStatus(String categoryId) {
    Intrinsics.checkNotNullParameter(categoryId, "categoryId");
    Observable<LikeStatus> likeStatus = this.likeStatusDao.getById(categoryId).map(new FirstLikeStatusMapper(categoryId));

    Intrinsics.checkNotNullExpressionValue(likeStatus, "likeStatusDao.getById(ca…ikeStatusValue.UNKNOWN) }");
    return likeStatus;
  }
}
