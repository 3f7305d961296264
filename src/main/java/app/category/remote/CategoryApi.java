package app.category.remote;

import d0.j0.t_2;

import java.util.List;

import app.category.remote.model.Category;
import app.category.remote.model.Language;
import app.category.remote.model.Tag;

import io.reactivex.rxjava3.core.Single;

public interface CategoryApi {
  @d0.j0.f("categories")
  Single<List<Category>> getCategories(@t_2("tagId") String tagId, @t_2("language") String language);

  @d0.j0.f("category")
  Single<Category> getCategory(@t_2("id") String id, @t_2("forDownload") boolean forDownload);

  @d0.j0.f("languages")
  Single<List<Language>> getLanguages();

  @d0.j0.f("tags")
  Single<List<Tag>> getTags(@t_2("language") String language);

  /**
   * Like and dislike take the same id and isInitial pair, and only the path differs.
   */
  @d0.j0.f("category/like")
  io.reactivex.rxjava3.core.Completable likeCategory(@t_2("id") String id, @t_2("isInitial") boolean isInitial);

  @d0.j0.f("category/dislike")
  io.reactivex.rxjava3.core.Completable dislikeCategory(@t_2("id") String id, @t_2("isInitial") boolean isInitial);
}
