/*
 * Turns category-related actions into Observables of follow-up actions by running repository work
 * taken from CategoriesSyncEpic. apply picks a branch by the action's runtime type. Each branch
 * reads the action's fields, builds a lazy repository Completable or query, chains the resulting
 * action after it, and attaches logging through CategoryErrorConsumer. Repository work runs only
 * when the returned Observable is subscribed, but the null checks on action fields run at once
 * inside apply. The branches handle errors differently: some swallow the error, the delete branch
 * substitutes an action, and the location-ids branch passes the error on.
 */
package app.categories.epics;

import app.categories.animation.CategoryEdit;
import app.categories.animation.LocationItem;
import app.categories.list.CategoryLocationsAction;
import app.categories.list.CreateCategoryAction;
import app.categories.list.LocationIdsAction;
import app.data.location.CategoryRepository;
import app.data.location.DeleteCategoryTask;
import app.data.location.InsertCategoryTask;
import app.data.location.LocationRepository;
import app.data.location.UpdateDetailsTask;
import app.redux.Action;
import app.ui.category.intent.CategoryUpdate;
import app.usercategory.db.model.UserCategory;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * Maps each incoming action to a stream of follow-up actions. Types not matched below get
 * Observable.empty(). Every branch logs its errors under the "Category" tag.
 */
public final class CategoryActionHandler<T, R> implements Function {
    /**
     * Supplies both repositories. Each branch casts them to CategoryRepository or
     * LocationRepository, so these fields must hold those types or the casts throw
     * ClassCastException.
     */
    public final CategoriesSyncEpic epic;

    public CategoryActionHandler(CategoriesSyncEpic categoriesSyncEpic) {
        this.epic = categoriesSyncEpic;
    }

    @Override
    public Object apply(Object obj) {
        Observable result;
        // Every input is cast to Action, so any other type throws ClassCastException here, before
        // any branch runs.
        Action action = (Action) obj;
        if (action instanceof CategoryUpdate.CategoryAdded) {
            CategoriesSyncEpic categoriesSyncEpic = this.epic;
            String categoryId = ((CategoryUpdate.CategoryAdded) action).categoryId;
            CategoryRepository categoryRepository = (CategoryRepository) categoriesSyncEpic.userCategoriesRepository;
            Objects.requireNonNull(categoryRepository);
            // A null id throws from apply itself, so the doOnError and error operators further
            // down never see this failure.
            Intrinsics.checkNotNullParameter(categoryId, "id");
            // fromAction defers the delete until subscription, so building this Completable does
            // not touch the database.
            Completable delete = Completable.fromAction(new DeleteCategoryTask(categoryRepository, categoryId));
            Intrinsics.checkNotNullExpressionValue(delete, "Completable.fromAction {\u2026ategoriesDao.delete(id) }");
            // CategoryRemoved is emitted only after the delete completes without error.
            Observable deleted = delete.andThen(Observable.just(new CategoryUpdate.CategoryRemoved(categoryId)));
            Timber.Tree tree = Timber.tag("Category");
            // doOnError logs the original throwable before onErrorReturnItem replaces it. A failed
            // delete therefore still emits one item, CategoryRenamed with the same id, and the
            // stream completes normally.
            result = deleted.doOnError(new CategoryErrorConsumer(new CategoryDeleteErrorLogger(tree))).onErrorReturnItem(new CategoryUpdate.CategoryRenamed(categoryId));
            Intrinsics.checkNotNullExpressionValue(result, "userCategoriesRepository…DeleteCategory.Error(id))");
        } else if (action instanceof CreateCategoryAction) {
            CategoriesSyncEpic categoriesSyncEpic = this.epic;
            CreateCategoryAction createAction = (CreateCategoryAction) action;
            String title = createAction.title;
            String description = createAction.description;
            int color = createAction.color;
            String language = createAction.language;
            List<String> locationIds = createAction.locationIds;
            CategoryRepository categoryRepository = (CategoryRepository) categoriesSyncEpic.userCategoriesRepository;
            Objects.requireNonNull(categoryRepository);
            Intrinsics.checkNotNullParameter(title, "name");
            // Title and language are required here, while description is passed through unchecked
            // and may be null.
            Intrinsics.checkNotNullParameter(language, "language");
            // Uses a fresh random UUID per action, so two identical CreateCategoryActions insert two
            // separate categories.
            String uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "UUID.randomUUID().toString()");
            Integer boxedColor = color;
            // Takes title, description, color and language from the action. The remaining fields are the
            // same fixed values for every new category.
            UserCategory userCategory = new UserCategory(uuid, title, description, null, boxedColor, true, true, 1, language);
            Completable insert = Completable.fromAction(new InsertCategoryTask(categoryRepository, userCategory));
            // The same UserCategory instance goes both to InsertCategoryTask and to Single.just.
            Single inserted = insert.andThen(Single.just(userCategory));
            Intrinsics.checkNotNullExpressionValue(inserted, "Completable.fromAction {…en(Single.just(category))");
            Observable saved;
            // Categories created from chosen locations get them copied before the result is emitted
            if (locationIds != null && !locationIds.isEmpty()) {
                // SaveCategoryEffect receives the inserted UserCategory together with the ids, and
                // whatever it emits becomes this branch's output.
                saved = inserted.flatMapObservable(new SaveCategoryEffect(categoriesSyncEpic, locationIds));
            } else {
                // A null or empty location list skips SaveCategoryEffect.
                saved = inserted.ignoreElement().toObservable();
            }
            Timber.Tree tree = Timber.tag("Category");
            // onErrorComplete turns a failed insert or SaveCategoryEffect into plain completion,
            // so the subscriber gets neither items nor an error.
            result = saved.doOnError(new CategoryErrorConsumer(new CategoryErrorLogger(tree))).onErrorComplete();
            Intrinsics.checkNotNullExpressionValue(result, "userCategoriesRepository…       .onErrorComplete()");
        } else if (action instanceof CategoryEdit) {
            CategoriesSyncEpic categoriesSyncEpic = this.epic;
            CategoryEdit categoryEdit = (CategoryEdit) action;
            String id = categoryEdit.id;
            String name = categoryEdit.name;
            String subtitle = categoryEdit.subtitle;
            int position = categoryEdit.position;
            CategoryRepository categoryRepository = (CategoryRepository) categoriesSyncEpic.userCategoriesRepository;
            Objects.requireNonNull(categoryRepository);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");
            // Writes id, name, subtitle and position. Subtitle is the only text field here that is
            // not null-checked first.
            Completable c2 = Completable.fromAction(new UpdateDetailsTask(categoryRepository, id, name, subtitle, position));
            Intrinsics.checkNotNullExpressionValue(c2, "Completable.fromAction {\u2026ription, color)\n        }");
            // The emitted LocationItem is built from the action's own values rather than re-read
            // from the repository.
            Observable updated = c2.andThen(Observable.just(new LocationItem(id, name, subtitle, position)));
            Timber.Tree tree = Timber.tag("Category");
            // On failure the edit is logged and the stream completes without emitting the
            // LocationItem.
            result = updated.doOnError(new CategoryErrorConsumer(new CategoriesErrorLogger(tree))).onErrorComplete();
            Intrinsics.checkNotNullExpressionValue(result, "userCategoriesRepository…       .onErrorComplete()");
        } else if (action instanceof LocationIdsAction) {
            CategoriesSyncEpic categoriesSyncEpic = this.epic;
            List locationIds = ((LocationIdsAction) action).locationIds;
            Observable userCategories = ((CategoryRepository) categoriesSyncEpic.userCategoriesRepository).observeCategories();
            Objects.requireNonNull(userCategories);
            // take(1) reads only the current category list and then completes, instead of
            // following later changes. Each UserCategory becomes an (id, title) pair, and the pair
            // list is wrapped together with the action's locationIds.
            Observable mapped = userCategories.take(1L).map(CategoryPairsMapper.INSTANCE).map(new CategoryStateMapper(locationIds));
            Timber.Tree tree = Timber.tag("Category");
            // Unlike the other branches, no error operator follows doOnError, so a failure is
            // logged and then passed on to the subscriber.
            result = mapped.doOnError(new CategoryErrorConsumer(new LocationIdsErrorLogger(tree)));
            Intrinsics.checkNotNullExpressionValue(result, "userCategoriesRepository…imber.tag(\"Category\")::e)");
        } else if (action instanceof CategoryLocationsAction) {
            CategoriesSyncEpic categoriesSyncEpic = this.epic;
            CategoryLocationsAction locationsAction = (CategoryLocationsAction) action;
            String categoryId = locationsAction.categoryId;
            List<String> locationIds = locationsAction.locationIds;
            // assignCategory runs first, and the category lookup starts only after it completes.
            Completable assigned = ((LocationRepository) categoriesSyncEpic.locationsRepository).assignCategory(locationIds, categoryId);
            Maybe<UserCategory> observeCategoryById = ((CategoryRepository) categoriesSyncEpic.userCategoriesRepository).observeCategoryById(categoryId);
            Objects.requireNonNull(observeCategoryById, "next is null");
            // If observeCategoryById completes empty, map never runs and this branch emits
            // nothing.
            Maybe graphEffect = assigned.andThen(observeCategoryById).map(new CategoryToGraphEffect(categoriesSyncEpic));
            Timber.Tree tree = Timber.tag("Category");
            Maybe logged = graphEffect.doOnError(new CategoryErrorConsumer(new CategoryLocationsErrorLogger(tree)));
            // Errors from either the assignment or the lookup end as plain completion after they
            // are logged.
            Maybe completed = logged.onErrorComplete();
            result = completed.toObservable();
            Intrinsics.checkNotNullExpressionValue(result, "locationsRepository.add(\u2026          .toObservable()");
        } else {
            result = Observable.empty();
        }
        return result;
    }
}
