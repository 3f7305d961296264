/*
 * Retrofit declaration of the category endpoints: listing categories by tag and language, fetching
 * one category, listing languages and tags, and liking or disliking a category. Every call is a
 * GET with query parameters. Each returns a Single of parsed models, or a Completable where no
 * body is read.
 */
package app.category.remote;

import io.reactivex.rxjava3.core.Completable;
import retrofit2.http.GET;
import retrofit2.http.Query;

import java.util.List;

import app.category.remote.model.Category;
import app.category.remote.model.Language;
import app.category.remote.model.Tag;

import io.reactivex.rxjava3.core.Single;

public interface CategoryApi {
  @GET("categories")
  Single<List<Category>> getCategories(@Query("tagId") String tagId, @Query("language") String language);

  @GET("category")
  Single<Category> getCategory(@Query("id") String id, @Query("forDownload") boolean forDownload);

  @GET("languages")
  Single<List<Language>> getLanguages();

  @GET("tags")
  Single<List<Tag>> getTags(@Query("language") String language);

  @GET("category/like")
  Completable likeCategory(@Query("id") String id, @Query("isInitial") boolean isInitial);

  @GET("category/dislike")
  Completable dislikeCategory(@Query("id") String id, @Query("isInitial") boolean isInitial);
}
