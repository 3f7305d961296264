/*
 * Maps a CategoryStateAction.Checked action to a stream that stores the new selected flag for its
 * category and, on failure, emits a reverting action instead. It reads the repository from the
 * UserCategorySelectEffect it was built with, casts it to CategoryRepository and wraps an
 * UpdateSelectedTask in a Completable. The Completable only runs when subscribed, so apply itself
 * does no storage work, and on success the stream completes without emitting any action.
 */
package app.categories.epics;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import java.util.Objects;

import app.data.location.CategoryRepository;
import app.data.location.UpdateSelectedTask;
import app.ui.model.UiCategory;
import app.categories.list.CategoryStateAction;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class SelectUserCategoryEffect<T, R> implements Function {

    public final UserCategorySelectEffect effect;

    public SelectUserCategoryEffect(UserCategorySelectEffect effect) {
        this.effect = effect;
    }

    @Override
    public Object apply(Object it) {
        // Any input that is not a Checked action throws ClassCastException here.
        CategoryStateAction.Checked action = (CategoryStateAction.Checked) it;
        UiCategory userCategoriesRepository = this.effect.userCategoriesRepository;
        String categoryId = action.categoryId;
        boolean checked = action.checked;
        // The repository field is read again on each call, and the cast fails if it is not a
        // CategoryRepository.
        CategoryRepository repository = (CategoryRepository) userCategoriesRepository;
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(categoryId, "id");
        UpdateSelectedTask task = new UpdateSelectedTask(repository, categoryId, checked);
        Completable completable = Completable.fromAction(task);
        Intrinsics.checkNotNullExpressionValue(completable, "Completable.fromAction {\u2026.select(id, isSelected) }");
        // Converted so it can join the action stream; a Completable emits no items, so a
        // successful store produces no action.
        Observable observable = completable.toObservable();
        LocationErrorLogger errorLogger = new LocationErrorLogger(Timber.tag("Category"));
        // The reverting item carries the opposite of the requested flag, e.g. a failed check with
        // true yields Unchecked(id, false).
        CategoryErrorConsumer errorConsumer = new CategoryErrorConsumer(errorLogger);

        // on failure the selection is reported back as reverted
        return observable.doOnError(errorConsumer)
                .onErrorReturnItem(new CategoryStateAction.Unchecked(action.categoryId, !action.checked));
    }
}
