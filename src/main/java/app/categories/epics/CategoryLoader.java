/*
 * Turns a SelectCategoryAction into a stream of actions describing the chosen category. A
 * LocalEntry is built from three live sources (the stored category, its like status and its
 * locations), joined with combineLatest and mapped by CategoryCombineFunction. Any other entry
 * zips the API category with its like status and a downloaded flag, and CategoryMapFunction maps
 * the result. Both branches then pass through LocationsLoadedMapper, and CategoryAction.Retry is
 * emitted before anything else. The repositories and the mapper come from the shared
 * LoadCategoriesEffect.
 */
package app.categories.epics;

import app.categories.animation.CategoryAction;
import app.categories.animation.SelectCategoryAction;
import app.category.likestatus.LikeStatus;
import app.category.likestatus.LikeStatusRepository;
import app.category.remote.CategoryRepository;
import app.category.remote.model.Category;
import app.data.location.LocationRepository;
import app.ui.category.list.Identifiable;
import app.ui.model.item.UiEntryBase.LocalEntry;
import app.usercategory.db.model.CategoryLocation;
import app.usercategory.db.model.UserCategory;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import java.util.List;
import java.util.Objects;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads a selected category: local entries combine the stored category with its like status and
 * locations, remote ones zip the loaded category with its like status and download state.
 */
public final class CategoryLoader<T, R> implements Function {
  public final LoadCategoriesEffect dependencies;

  @Override
  public Object apply(Object o) {
    Identifiable category = ((SelectCategoryAction) o).category;
    Observable result;
    // Only a LocalEntry takes the stored-category path; every other Identifiable is loaded
    // remotely.
    if (category instanceof LocalEntry) {
      LoadCategoriesEffect deps = dependencies;
      String categoryId = category.getId();
      Maybe<UserCategory> userCategoryMaybe =
          ((app.data.location.CategoryRepository) deps.userCategoriesRepository).observeCategoryById(categoryId);
      Objects.requireNonNull(userCategoryMaybe);
      Observable userCategory;
      // The Maybe emits at most one category. If none is stored it completes empty, and
      // combineLatest then completes without emitting anything.
      userCategory = userCategoryMaybe.toObservable();
      Intrinsics.checkNotNullExpressionValue(userCategory, "userCategoriesRepository\u2026ategoryId).toObservable()");
      Observable<LikeStatus> likeStatus =
          ((LikeStatusRepository) deps.likesRepository).getLikeStatus(categoryId);
      LocationRepository locationsRepository = (LocationRepository) deps.locationsRepository;
      Objects.requireNonNull(locationsRepository);
      Intrinsics.checkNotNullParameter(categoryId, "categoryId");
      Observable<List<CategoryLocation>> locations =
          locationsRepository.locationsDao.getLocationsByCategory(categoryId);
      Intrinsics.checkNotNullParameter(userCategory, "source1");
      Intrinsics.checkNotNullParameter(likeStatus, "source2");
      Intrinsics.checkNotNullParameter(locations, "source3");
      // combineLatest waits until each source has emitted once. After that it emits whenever any
      // source emits, pairing that item with the latest of the others, so like-status and location
      // changes keep refreshing the model.
      Observable combined = Observable.combineLatest(userCategory, likeStatus, locations, (t1, t2, t3) -> new Triple<>(t1, t2, t3));
      Intrinsics.checkNotNullExpressionValue(combined, "Observable.combineLatest\u2026 -> Triple(t1, t2, t3) })");
      result = combined.map(new CategoryCombineFunction<>(deps));
      Intrinsics.checkNotNullExpressionValue(result, "Observables.combineLates\u2026          )\n            }");
    } else {
      LoadCategoriesEffect deps = dependencies;
      String categoryId = category.getId();
      CategoryRepository categoriesRepository = (CategoryRepository) deps.categoriesRepository;
      Objects.requireNonNull(categoriesRepository);
      Intrinsics.checkNotNullParameter(categoryId, "categoryId");
      Observable<Category> apiCategory = categoriesRepository.api.getCategory(categoryId, false).toObservable();
      Intrinsics.checkNotNullExpressionValue(apiCategory, "categoriesRepository.loa\u2026          .toObservable()");
      Observable<LikeStatus> likeStatus =
          ((LikeStatusRepository) deps.likesRepository).getLikeStatus(categoryId);
      // AlwaysTrueMapper turns a found stored category into true, so the flag only says whether
      // the category is stored locally.
      Maybe downloadedMaybe = ((app.data.location.CategoryRepository) deps.userCategoriesRepository)
          .observeCategoryById(categoryId)
          .map(AlwaysTrueMapper.INSTANCE);
      Boolean defaultValue = Boolean.FALSE;
      Objects.requireNonNull(defaultValue, "item is null");
      // An empty lookup falls back to false. A stored category gives true, none gives false, and
      // either way exactly one item is emitted.
      Observable isCategoryDownloaded = downloadedMaybe.switchIfEmpty(Single.just(defaultValue)).toObservable();
      Intrinsics.checkNotNullExpressionValue(isCategoryDownloaded, "userCategoriesRepository\u2026          .toObservable()");
      Intrinsics.checkNotNullParameter(apiCategory, "source1");
      Intrinsics.checkNotNullParameter(likeStatus, "source2");
      Intrinsics.checkNotNullParameter(isCategoryDownloaded, "source3");
      // The buffer size is checked before the zip is built.
      // The source order is API category, like status, downloaded flag; CategoryMapFunction reads
      // the triple positions in that order.
      Observable zipped = Observable.zip(apiCategory, likeStatus, isCategoryDownloaded, (t1, t2, t3) -> new Triple<>(t1, t2, t3));
      Intrinsics.checkNotNullExpressionValue(zipped, "Observable.zip(source1, \u2026 -> Triple(t1, t2, t3) })");
      result = zipped.map(new CategoryMapFunction<>(deps));
      Intrinsics.checkNotNullExpressionValue(result, "Observables.zip(\n       \u2026          )\n            }");
    }
    // startWithItem puts Retry ahead of every loaded item, so subscribers get it at once, before
    // any source has answered.
    return result.map(LocationsLoadedMapper.INSTANCE).startWithItem(CategoryAction.Retry.INSTANCE);
  }

  public CategoryLoader(LoadCategoriesEffect dependencies) {
    this.dependencies = dependencies;
  }
}
