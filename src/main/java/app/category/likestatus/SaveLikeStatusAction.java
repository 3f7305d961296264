package app.category.likestatus;

/**
 * Runs a single insert, so an existing row with the same key is replaced.
 */
public final class SaveLikeStatusAction implements w.a.a.e.a {
  public final LikeStatus likeStatus;
  public final LikeStatusRepository repository;

  public SaveLikeStatusAction(LikeStatusRepository repository, LikeStatus likeStatus) {
    this.repository = repository;
    this.likeStatus = likeStatus;
  }

  @Override // w.a.a.e.a
  public final void run() {
    this.repository.likeStatusDao.insert(this.likeStatus);
  }
}
