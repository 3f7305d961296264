package app.category.likestatus;

import java.util.List;

import w.a.a.b.l;

public interface LikeStatusDao {
  void insert(LikeStatus item);

  /**
   * The result holds every row stored for the category id and can be an empty list.
   */
  l<List<LikeStatus>> getById(String categoryId);
}
