/*
 * RxJava Action that, when run, inserts the captured LikeStatus through the repository's DAO. The
 * insert runs synchronously on whichever thread invokes run.
 */
package app.category.likestatus;

import io.reactivex.rxjava3.functions.Action;

public final class SaveLikeStatusAction implements Action {
  public final LikeStatus likeStatus;
  public final LikeStatusRepository repository;

  public SaveLikeStatusAction(LikeStatusRepository repository, LikeStatus likeStatus) {
    this.repository = repository;
    this.likeStatus = likeStatus;
  }

  @Override
  public final void run() {
    this.repository.likeStatusDao.insert(this.likeStatus);
  }
}
