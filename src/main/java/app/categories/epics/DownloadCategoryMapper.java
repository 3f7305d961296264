/*
 * Turns one CategoryFetch into a stream of follow-up requests for the same categoryId.
 * CategoryRefresh comes first, then CategorySearch once the category is downloaded and stored, or
 * CategorySync if any step fails.
 */
package app.categories.epics;

import app.ui.category.intent.CategoryRequest;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import timber.log.Timber;

public final class DownloadCategoryMapper<T, R> implements Function {
    public final CategoriesEpic state;

    public DownloadCategoryMapper(CategoriesEpic state) {
        this.state = state;
    }

    @Override
    public final Object apply(Object action) {
        CategoryRequest.CategoryFetch request = (CategoryRequest.CategoryFetch) action;
        app.category.remote.CategoryRepository categoriesRepository = (app.category.remote.CategoryRepository) state.categoriesRepository;
        // The downloaded category goes to SaveCategoryMapper, whose Completable stores the
        // category and its locations.
        Completable saveCompletable = categoriesRepository.api.getCategory(request.categoryId, true)
                .flatMapCompletable(new SaveCategoryMapper<>(this.state));

        // andThen emits CategorySearch only after the save completes, and an error skips it.
        Observable loadCategoryObservable = saveCompletable.andThen(Observable.just(new CategoryRequest.CategorySearch(request.categoryId)));
        CategoryErrorLogger categoryErrorLogger = new CategoryErrorLogger(Timber.tag("Category"));
        return loadCategoryObservable.doOnError(new CategoryErrorConsumer(categoryErrorLogger))
            .onErrorReturnItem(new CategoryRequest.CategorySync(request.categoryId)).startWithItem(new CategoryRequest.CategoryRefresh(request.categoryId));
    }
}
