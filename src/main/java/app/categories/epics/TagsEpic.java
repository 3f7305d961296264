/*
 * Drives the remote tab. Each action that passes SelectableCategoryFilter is paired with the
 * latest screen state and handed to CategoryLoadFlow, which turns it into tag and category-list
 * states. loadTags fetches the tags for a language, lets tagsMapper mark the selected one, and
 * shares that result so it is both emitted and used to choose which categories to load.
 * loadCategories combines the remote categories for a tag with a stream derived from the user's
 * stored categories. Both streams end through takeUntilRemoteTab when a tab other than REMOTE is
 * selected, and switchMap replaces an older flow when a newer trigger arrives.
 */
package app.categories.epics;

import app.categories.list.CategoriesScreenState;
import app.categories.list.CategoryListState;
import app.category.remote.model.Category;
import app.ui.model.UiCategory;
import app.ui.model.item.UiCategoryTag;
import category.mapping.CategoryMapper;
import category.mapping.TagsMapper;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.Iterator;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * <p/> Loads tags and, for the selected tag, automatically loads categories and reactively updates state.
 * <p/> Loading stops as soon as a tab other than the remote one is selected.
 */
public final class TagsEpic implements
    Function2<Observable<app.redux.Action>, Observable<CategoriesScreenState>, Observable<app.redux.Action>> {

    /**
     * Cast to app.category.remote.CategoryRepository in loadTags and loadCategories to call its
     * api.
     */
    public final app.ui.model.UiItem repository;
    public final CategoryMapper categoriesMapper;
    /**
     * Cast to app.data.location.CategoryRepository in loadCategories to observe stored categories.
     */
    public final UiCategory userCategoriesRepository;
    public final TagsMapper tagsMapper;

    public TagsEpic(app.ui.model.UiItem repository, CategoryMapper categoriesMapper, UiCategory userCategoriesRepository,
        TagsMapper tagsMapper) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(categoriesMapper, "categoriesMapper");
        Intrinsics.checkNotNullParameter(userCategoriesRepository, "userCategoriesRepository");
        Intrinsics.checkNotNullParameter(tagsMapper, "tagsMapper");
        this.repository = repository;
        this.categoriesMapper = categoriesMapper;
        this.userCategoriesRepository = userCategoriesRepository;
        this.tagsMapper = tagsMapper;
    }

    @Override
    public Observable<app.redux.Action> invoke(Observable<app.redux.Action> actions,
        Observable<CategoriesScreenState> states) {
            Intrinsics.checkNotNullParameter(actions, "actions");
            Intrinsics.checkNotNullParameter(states, "states");
            // Actions that fail SelectableCategoryFilter never start a load, and the rest move to
            // the io scheduler before any network work.
            Observable loadActions = actions.filter(SelectableCategoryFilter.INSTANCE).observeOn(Schedulers.io());
            // pairs each action with the latest state
            Observable withState = loadActions.withLatestFrom(states, (action, state) -> new Pair<>(action, state));
            // switchMap disposes the running CategoryLoadFlow, and its network calls with it, when
            // the next qualifying action arrives; CategoryLoadFlow also gets the raw actions so it
            // can watch for tab changes.
            Observable result = withState.switchMap(new CategoryLoadFlow<>(this, actions));
            Intrinsics.checkNotNullExpressionValue(result, "actions.filter { it is L\u2026          }\n            }");
            return result;
    }

    /**
     * Completes source at the first TabSelectedAction whose tab is not REMOTE; selecting REMOTE
     * does not stop it.
     */
    public final <T> Observable<T> takeUntilRemoteTab(Observable<T> source, Observable<app.redux.Action> actions) {
        Observable notRemoteTab = actions.ofType(app.categories.list.TabSelectedAction.class).filter(NotRemoteTabFilter.INSTANCE);
        Observable<T> result = source.takeUntil(notRemoteTab);
        return result;
    }

    /**
     * Builds the tag stream for language and derives the category stream from it; selectedTag's
     * id, or null when there is no selected tag, is passed to tagsMapper.
     */
    public final Observable<app.redux.Action> loadTags(final Observable<app.redux.Action> actions,
        final UiCategoryTag selectedTag,
        final String language) {

            app.category.remote.CategoryRepository categoryRepository = (app.category.remote.CategoryRepository) this.repository;
            Observable tags = categoryRepository.api.getTags(language).toObservable();
            Observable result = tags
                .map(new Function() {
                    @Override
                    public Object apply(Object it) {
                        List list = (List) it;
                        UiCategoryTag tag = selectedTag;
                        List<UiCategoryTag> listTagstoTags = tagsMapper.toTags(list, tag != null ? tag.id : null);
                        // A null result from toTags is replaced by CollectionsKt.emptyList(), so LoadedTagsMapper
                        // is never handed null.
                        return (listTagstoTags == null ? CollectionsKt.emptyList() : listTagstoTags);
                    }
                })
                .map(LoadedTagsMapper.INSTANCE);
            // Failures go to the logger tagged RemoteData. The other callbacks are the shared
            // RxJava ones.
            TagsErrorLogger tagsErrorLogger = new TagsErrorLogger(Timber.tag("RemoteData"));
            StateConsumer errorConsumer = new StateConsumer(tagsErrorLogger);

        // EmptyTags is emitted first and then LoadedTags. A failure is logged and replaced by
        // IdleTags, which then completes the stream.
        Observable data = result.doOnError(errorConsumer)

            .onErrorReturnItem(app.categories.list.TagsState.IdleTags.INSTANCE)
            .startWithItem(app.categories.list.TagsState.EmptyTags.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(data, "loadTags(language)\n     \u2026agsLoadingAction.Loading)");
            // The tab check comes before sharing, so a tab change ends both the emitted tags and
            // the category side that they feed.
            Observable data2 = takeUntilRemoteTab(data, actions);
            // The category side subscribes after the cast side has started the load, so the
            // latest tags state is replayed to it: a cached answer can come before it subscribes.
            Observable sharedTags = data2.replay(1).refCount();
            // The result emits every tags state as an action, plus the category-list states chosen
            // for the latest tags state; each new tags state disposes the category stream of the
            // previous one.
            Observable loadTagsObservable = sharedTags.cast(app.redux.Action.class).mergeWith(sharedTags.switchMap(new Function() {
                @Override
                public Object apply(Object it) {
                    app.categories.list.TagsState state = (app.categories.list.TagsState) it;
                    Observable loadTagsObservableK;

                    // Example: for tags [a, b(selected), c(selected)] the loop picks b, the first
                    // selected one. With no selected tag it passes null, so categories load
                    // without a tag id.
                    if (state instanceof app.categories.list.TagsState.LoadedTags) {
                        // the first selected tag, if any
                        UiCategoryTag selected = null;
                        Iterator<UiCategoryTag> iterator = ((app.categories.list.TagsState.LoadedTags) state).tags.iterator();
                        while (iterator.hasNext()) {
                            UiCategoryTag tag = iterator.next();
                            if (tag.isSelected) {
                                selected = tag;
                                break;
                            }
                        }
                        loadTagsObservableK = loadCategories(TagsEpic.this, actions, selected, language);
                    } else if (state instanceof app.categories.list.TagsState.IdleTags) {
                        // IdleTags only follows a failed tag load, so the category list shows
                        // Loading rather than Empty.
                        loadTagsObservableK = Observable.just(CategoryListState.Loading.INSTANCE);
                    } else {
                        // Any other TagsState subclass throws NoWhenBranchMatchedException, so a new state needs its own
                        // branch here.
                        if (!(state instanceof app.categories.list.TagsState.EmptyTags)) {
            throw new NoWhenBranchMatchedException();
        }
                        // EmptyTags is the start item, so the category list also begins as Empty.
                        loadTagsObservableK = Observable.just(CategoryListState.Empty.INSTANCE);
                    }
                    return loadTagsObservableK;
                }
            }));
            Intrinsics.checkNotNullExpressionValue(loadTagsObservable, "loadTagsObservable.cast(\u2026}\n            }\n        )");
            return loadTagsObservable;
    }

    /**
     * Emits category-list states for tag in language; a null tag sends a null id to getCategories.
     */
    public static final Observable<app.redux.Action> loadCategories(TagsEpic epic,
        Observable<app.redux.Action> actions,
        UiCategoryTag tag,
        String language) {

            String tagId = tag != null ? tag.id : null;
            Observable<List<Category>> categories =
                ((app.category.remote.CategoryRepository) epic.repository).api.getCategories(tagId, language).toObservable();
        Observable userCategoryIds = ((app.data.location.CategoryRepository) epic.userCategoriesRepository).observeCategories()
            .map(CategoryNamesMapper.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(userCategoryIds, "userCategoriesRepository\u2026s.map { it.id }.toSet() }");
            Intrinsics.checkNotNullParameter(categories, "source1");
            Intrinsics.checkNotNullParameter(userCategoryIds, "source2");

            // combineLatest waits until both sources have emitted, then emits a new pair whenever
            // either one emits, so a change to the stored categories re-runs the mapping with the
            // last downloaded list.
            Observable combined = Observable.combineLatest(categories, userCategoryIds, (first, second) -> new Pair<>(first, second));
            Intrinsics.checkNotNullExpressionValue(combined, "Observable.combineLatest\u2026> { t1, t2 -> t1 to t2 })");
            // Each pair goes through UserCategoriesMapper and then RemoteDataMapper.
            Observable dataFunction = combined.map(new UserCategoriesMapper<>(epic));
        ListToCategoryConstructor toCategoryList = ListToCategoryConstructor.INSTANCE;
        Observable mapped = dataFunction.map(new RemoteDataMapper(toCategoryList));
            RemoteCategoriesErrorLogger categoriesErrorLogger = new RemoteCategoriesErrorLogger(Timber.tag("RemoteData"));
        StateConsumer errorConsumer = new StateConsumer(categoriesErrorLogger);

        // Empty is emitted first. An error is logged under RemoteData and replaced by Loading,
        // which completes the stream, so the list stays in Loading after a failure.
        Observable data = mapped.doOnError(errorConsumer)

            .onErrorReturnItem(CategoryListState.Loading.INSTANCE)
            .startWithItem(CategoryListState.Empty.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(data, "Observables.combineLates\u2026iesLoadingAction.Loading)");
            // The category stream has its own tab check, so it also ends when a tab other than
            // REMOTE is chosen.
            return epic.takeUntilRemoteTab(data, actions);
    }
}
