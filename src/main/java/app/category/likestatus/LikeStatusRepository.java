package app.category.likestatus;

import app.category.remote.CategoryApi;
import app.ui.model.UiTag;

import io.reactivex.rxjava3.core.Observable;

import y.p.c.j;

public final class LikeStatusRepository implements UiTag {
  public final CategoryApi apiService;
  public final LikeStatusDao likeStatusDao;

  public LikeStatusRepository(LikeStatusDao likeStatusDao, CategoryApi apiService) {
    j.e(likeStatusDao, "likeStatusDao");
    j.e(apiService, "apiService");
    this.likeStatusDao = likeStatusDao;
    this.apiService = apiService;
  }

  /**
   * Reduces the stored rows to one status: the first row, or an unknown (-1) status for this
   * category when no row is stored.
   */
  public final Observable<LikeStatus> getLikeStatus(String categoryId) {
    j.e(categoryId, "categoryId");
    Observable<LikeStatus> likeStatus = this.likeStatusDao.getById(categoryId).map(new FirstLikeStatusMapper(categoryId));

    j.d(likeStatus, "likeStatusDao.getById(ca…ikeStatusValue.UNKNOWN) }");
    return likeStatus;
  }
}
