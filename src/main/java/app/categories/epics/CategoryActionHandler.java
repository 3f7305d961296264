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
import io.reactivex.rxjava3.functions.Function;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps each incoming action to a stream of follow-up actions. Types not matched below get
 * Observable.empty(). Every branch logs its errors under the "Category" tag.
 */
public final class CategoryActionHandler<T, R> implements Function {
    public final CategoriesSyncEpic epic;

    public CategoryActionHandler(CategoriesSyncEpic categoriesSyncEpic) {
        this.epic = categoriesSyncEpic;
    }

    @Override // Function
    public Object apply(Object obj) {
        io.reactivex.rxjava3.core.Observable lVar;
        Action action2 = (Action) obj;
        if (action2 instanceof CategoryUpdate.CategoryAdded) {
            CategoriesSyncEpic categoriesSyncEpic = this.epic;
            String categoryId = ((CategoryUpdate.CategoryAdded) action2).categoryId;
            // userCategoriesRepository must be a CategoryRepository here and in every branch
            // below, or the cast fails.
            CategoryRepository categoryRepository = (CategoryRepository) categoriesSyncEpic.userCategoriesRepository;
            Objects.requireNonNull(categoryRepository);
            Intrinsics.checkNotNullParameter(categoryId, "id");
            io.reactivex.rxjava3.core.Completable delete = io.reactivex.rxjava3.core.Completable.fromAction(new DeleteCategoryTask(categoryRepository, categoryId));
            Intrinsics.checkNotNullExpressionValue(delete, "Completable.fromAction {\u2026ategoriesDao.delete(id) }");
            io.reactivex.rxjava3.core.Observable deleted = delete.andThen(io.reactivex.rxjava3.core.Observable.just(new CategoryUpdate.CategoryRemoved(categoryId)));
            timber.log.Timber.Tree tree = timber.log.Timber.tag("Category");
            lVar = deleted.doOnError(new CategoryErrorConsumer(new CategoryDeleteErrorLogger(tree))).onErrorReturnItem(new CategoryUpdate.CategoryRenamed(categoryId));
            Intrinsics.checkNotNullExpressionValue(lVar, "userCategoriesRepository…DeleteCategory.Error(id))");
        } else if (action2 instanceof CreateCategoryAction) {
            CategoriesSyncEpic categoriesSyncEpic = this.epic;
            CreateCategoryAction createAction = (CreateCategoryAction) action2;
            String title = createAction.title;
            String description = createAction.description;
            int color = createAction.color;
            String language = createAction.language;
            List<String> locationIds = createAction.locationIds;
            CategoryRepository categoryRepository = (CategoryRepository) categoriesSyncEpic.userCategoriesRepository;
            Objects.requireNonNull(categoryRepository);
            Intrinsics.checkNotNullParameter(title, "name");
            Intrinsics.checkNotNullParameter(language, "language");
            // Uses a fresh random UUID per action, so two identical CreateCategoryActions insert two
            // separate categories.
            String uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "UUID.randomUUID().toString()");
            Integer boxedColor = color;
            // Takes title, description, color and language from the action. The remaining fields are the
            // same fixed values for every new category.
            UserCategory userCategory = new UserCategory(uuid, title, description, null, boxedColor, true, true, 1, language);
            io.reactivex.rxjava3.core.Completable insert = io.reactivex.rxjava3.core.Completable.fromAction(new InsertCategoryTask(categoryRepository, userCategory));
            // The same UserCategory instance goes both to InsertCategoryTask and to Single.just.
            io.reactivex.rxjava3.core.Single c = insert.andThen(io.reactivex.rxjava3.core.Single.just(userCategory));
            Intrinsics.checkNotNullExpressionValue(c, "Completable.fromAction {…en(Single.just(category))");
            io.reactivex.rxjava3.core.Observable saved;
            // Categories created from chosen locations get them copied before the result is emitted
            if (locationIds != null && !locationIds.isEmpty()) {
                saved = c.flatMapObservable(new SaveCategoryEffect(categoriesSyncEpic, locationIds));
            } else {
                // A null or empty location list skips SaveCategoryEffect.
                saved = c.ignoreElement().toObservable();
            }
            timber.log.Timber.Tree tree = timber.log.Timber.tag("Category");
            lVar = saved.doOnError(new CategoryErrorConsumer(new CategoryErrorLogger(tree))).onErrorComplete();
            Intrinsics.checkNotNullExpressionValue(lVar, "userCategoriesRepository…       .onErrorComplete()");
        } else if (action2 instanceof CategoryEdit) {
            CategoriesSyncEpic categoriesSyncEpic2 = this.epic;
            CategoryEdit categoryEdit = (CategoryEdit) action2;
            String id = categoryEdit.id;
            String name = categoryEdit.name;
            String subtitle = categoryEdit.subtitle;
            int position = categoryEdit.position;
            CategoryRepository categoryRepository = (CategoryRepository) categoriesSyncEpic2.userCategoriesRepository;
            Objects.requireNonNull(categoryRepository);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");
            io.reactivex.rxjava3.core.Completable c2 = io.reactivex.rxjava3.core.Completable.fromAction(new UpdateDetailsTask(categoryRepository, id, name, subtitle, position));
            Intrinsics.checkNotNullExpressionValue(c2, "Completable.fromAction {\u2026ription, color)\n        }");
            // LocationItem repeats exactly the id, name, subtitle and position passed to
            // UpdateDetailsTask.
            io.reactivex.rxjava3.core.Observable updated = c2.andThen(io.reactivex.rxjava3.core.Observable.just(new LocationItem(id, name, subtitle, position)));
            timber.log.Timber.Tree tree = timber.log.Timber.tag("Category");
            lVar = updated.doOnError(new CategoryErrorConsumer(new CategoriesErrorLogger(tree))).onErrorComplete();
            Intrinsics.checkNotNullExpressionValue(lVar, "userCategoriesRepository…       .onErrorComplete()");
        } else if (action2 instanceof LocationIdsAction) {
            CategoriesSyncEpic categoriesSyncEpic3 = this.epic;
            List locationIds = ((LocationIdsAction) action2).locationIds;
            io.reactivex.rxjava3.core.Observable lVar2 = ((CategoryRepository) categoriesSyncEpic3.userCategoriesRepository).observeCategories();
            Objects.requireNonNull(lVar2);
            // Turns the category list into (id, title) pairs, then wraps them with this action's
            // location ids in a LocationCategoriesAction.
            io.reactivex.rxjava3.core.Observable mapped = lVar2.take(1L).map(CategoryPairsMapper.INSTANCE).map(new CategoryStateMapper(locationIds));
            timber.log.Timber.Tree tree = timber.log.Timber.tag("Category");
            lVar = mapped.doOnError(new CategoryErrorConsumer(new LocationIdsErrorLogger(tree)));
            Intrinsics.checkNotNullExpressionValue(lVar, "userCategoriesRepository…imber.tag(\"Category\")::e)");
        } else if (action2 instanceof CategoryLocationsAction) {
            CategoriesSyncEpic categoriesSyncEpic4 = this.epic;
            CategoryLocationsAction locationsAction = (CategoryLocationsAction) action2;
            String categoryId2 = locationsAction.categoryId;
            List<String> locationIds2 = locationsAction.locationIds;
            // The location assignment and the category lookup both use the action's categoryId,
            // and CategoryToGraphEffect receives this epic.
            io.reactivex.rxjava3.core.Completable c3 = ((LocationRepository) categoriesSyncEpic4.locationsRepository).assignCategory(locationIds2, categoryId2);
            io.reactivex.rxjava3.core.Maybe<UserCategory> observeCategoryById = ((CategoryRepository) categoriesSyncEpic4.userCategoriesRepository).observeCategoryById(categoryId2);
            Objects.requireNonNull(observeCategoryById, "next is null");
            io.reactivex.rxjava3.core.Maybe c4 = c3.andThen(observeCategoryById).map(new CategoryToGraphEffect(categoriesSyncEpic4));
            timber.log.Timber.Tree tree = timber.log.Timber.tag("Category");
            io.reactivex.rxjava3.core.Maybe logged = c4.doOnError(new CategoryErrorConsumer(new CategoryLocationsErrorLogger(tree)));
            io.reactivex.rxjava3.core.Maybe h = logged.onErrorComplete();
            lVar = h.toObservable();
            Intrinsics.checkNotNullExpressionValue(lVar, "locationsRepository.add(\u2026          .toObservable()");
        } else {
            lVar = io.reactivex.rxjava3.core.Observable.empty();
        }
        return lVar;
    }
}
