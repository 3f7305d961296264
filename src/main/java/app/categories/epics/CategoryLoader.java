package app.categories.epics;

import app.categories.animation.CategoryAction;
import app.categories.animation.SelectCategoryAction;
import app.category.likestatus.LikeStatus;
import app.category.likestatus.LikeStatusRepository;
import app.category.remote.CategoryRepository;
import app.category.remote.model.Category;
import app.data.location.LocationRepository;
import app.data.location.UserCategoriesRepository;
import app.ui.category.list.Identifiable;
import app.ui.model.item.LocalEntry;
import app.usercategory.db.model.CategoryLocation;
import app.usercategory.db.model.UserCategory;
import java.util.List;
import java.util.Objects;

/**
 * Loads a selected category: local entries combine the stored category with its like status and
 * locations, remote ones zip the loaded category with its like status and download state.
 */
public final class CategoryLoader<T, R> implements w.a.a.e.f {
  public final CategoryDependencies dependencies;

  @Override
  public Object apply(Object o) {
    // Every incoming item must be a SelectCategoryAction; any other type fails this cast with
    // ClassCastException.
    Identifiable category = ((SelectCategoryAction) o).category;
    io.reactivex.rxjava3.core.Observable result;
    // Only LocalEntry items are read from local storage; every other Identifiable is loaded
    // through the remote repository.
    if (category instanceof LocalEntry) {
      CategoryDependencies deps = dependencies;
      String categoryId = category.getId();
      io.reactivex.rxjava3.core.Maybe<UserCategory> userCategoryMaybe =
          ((UserCategoriesRepository) deps.userCategoriesRepository).observeCategoryById(categoryId);
      Objects.requireNonNull(userCategoryMaybe);
      io.reactivex.rxjava3.core.Observable userCategory;
      // Both branches give the same stream type, so the combine step below accepts the stored
      // category either way.
      if (userCategoryMaybe instanceof w.a.a.f.c.b) {
        userCategory = ((w.a.a.f.c.b) userCategoryMaybe).b();
      } else {
        userCategory = new w.a.a.f.e.c.u_2(userCategoryMaybe);
      }
      y.p.c.j.d(userCategory, "userCategoriesRepository\u2026ategoryId).toObservable()");
      io.reactivex.rxjava3.core.Observable<LikeStatus> likeStatus =
          ((LikeStatusRepository) deps.likeStatusRepository).getLikeStatus(categoryId);
      LocationRepository locationsRepository = (LocationRepository) deps.locationsRepository;
      Objects.requireNonNull(locationsRepository);
      y.p.c.j.e(categoryId, "categoryId");
      io.reactivex.rxjava3.core.Observable<List<CategoryLocation>> locations =
          locationsRepository.locationsDao.getByCategoryId(categoryId);
      y.p.c.j.f(userCategory, "source1");
      y.p.c.j.f(likeStatus, "source2");
      y.p.c.j.f(locations, "source3");
      w.a.a.g.b combiner = w.a.a.g.b.a;
      // The source order is category, like status, locations; CategoryCombineFunction reads the
      // triple in that same order.
      io.reactivex.rxjava3.core.Observable combined = io.reactivex.rxjava3.core.Observable.h(
          new io.reactivex.rxjava3.core.ObservableSource[]{userCategory, likeStatus, locations},
          new w.a.a.f.b.a.b<>(combiner),
          io.reactivex.rxjava3.core.Flowable.a_4);
      y.p.c.j.b(combined, "Observable.combineLatest\u2026 -> Triple(t1, t2, t3) })");
      result = combined.o(new CategoryCombineFunction<>(deps));
      y.p.c.j.d(result, "Observables.combineLates\u2026          )\n            }");
    } else {
      CategoryDependencies deps = dependencies;
      String categoryId = category.getId();
      CategoryRepository categoriesRepository = (CategoryRepository) deps.categoriesRepository;
      Objects.requireNonNull(categoriesRepository);
      y.p.c.j.e(categoryId, "categoryId");
      io.reactivex.rxjava3.core.Observable<Category> apiCategory = categoriesRepository.api.loadCategory(categoryId, false).h();
      y.p.c.j.d(apiCategory, "categoriesRepository.loa\u2026          .toObservable()");
      io.reactivex.rxjava3.core.Observable<LikeStatus> likeStatus =
          ((LikeStatusRepository) deps.likeStatusRepository).getLikeStatus(categoryId);
      // A stored user category maps to true, and the fallback below supplies false when none is
      // found, so the third source always holds a Boolean.
      io.reactivex.rxjava3.core.Maybe downloadedMaybe = ((UserCategoriesRepository) deps.userCategoriesRepository)
          .observeCategoryById(categoryId)
          .e(AlwaysTrueMapper.INSTANCE);
      Boolean defaultValue = Boolean.FALSE;
      Objects.requireNonNull(defaultValue, "item is null");
      w.a.a.f.e.f.g fallback = new w.a.a.f.e.f.g<>(defaultValue);
      io.reactivex.rxjava3.core.Observable isCategoryDownloaded = new w.a.a.f.e.c.r_2(downloadedMaybe, fallback).h();
      y.p.c.j.d(isCategoryDownloaded, "userCategoriesRepository\u2026          .toObservable()");
      y.p.c.j.f(apiCategory, "source1");
      y.p.c.j.f(likeStatus, "source2");
      y.p.c.j.f(isCategoryDownloaded, "source3");
      w.a.a.g.c combiner = w.a.a.g.c.a;
      w.a.a.f.b.a.b zipper = new w.a.a.f.b.a.b<>(combiner);
      int bufferSize = io.reactivex.rxjava3.core.Flowable.a_4;
      io.reactivex.rxjava3.core.ObservableSource[] sources = {apiCategory, likeStatus, isCategoryDownloaded};
      // The buffer size is checked before the zip is built.
      w.a.a.f.b.b.a(bufferSize, "bufferSize");
      // The source order is API category, like status, downloaded flag; CategoryMapFunction reads
      // the triple positions in that order.
      io.reactivex.rxjava3.core.Observable zipped = new w.a.a.f.e.e.p0<>(sources, null, zipper, bufferSize, false);
      y.p.c.j.b(zipped, "Observable.zip(source1, \u2026 -> Triple(t1, t2, t3) })");
      result = zipped.o(new CategoryMapFunction<>(deps));
      y.p.c.j.d(result, "Observables.zip(\n       \u2026          )\n            }");
    }
    // Both branches end in this shared step, so LocationsLoadedMapper receives results from local
    // and remote loads alike; Retry.instance is passed to the last operator.
    return result.o(LocationsLoadedMapper.INSTANCE).v(CategoryAction.Retry.instance);
  }

  public CategoryLoader(CategoryDependencies dependencies) {
    this.dependencies = dependencies;
  }
}
