/*
 * Declares the like-status store: an insert and an observable lookup of rows by category id.
 */
package app.category.likestatus;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

public interface LikeStatusDao {
  void insert(LikeStatus item);

  Observable<List<LikeStatus>> getById(String categoryId);
}
