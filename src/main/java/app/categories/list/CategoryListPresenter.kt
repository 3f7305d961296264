/*
 * Drives the category list screen through a Redux-style Store. The presenter builds the store from
 * a Reducer, a single composite of five side effects and an initial CategoriesScreenState, then
 * passes every emitted state to the view on the main thread. The nested Reducer turns each action
 * into a copy of the state with only the affected fields changed. Outside code, such as the tab
 * listener and downloadCategory, changes the screen only by dispatching actions to the public
 * store.
 */
package app.categories.list

import android.content.Context
import app.categories.epics.CategoriesEpic
import app.categories.epics.CategoriesSyncEpic
import app.categories.epics.CategoryEffectsComposite
import app.categories.epics.LoadCategoriesEpic
import app.categories.epics.TagsEpic
import app.categories.epics.UserCategorySelectEffect
import app.metrics.language.localeCompat
import app.redux.Action
import app.redux.Store
import app.ui.category.intent.CategoryAction
import app.ui.category.intent.CategoryRequest
import app.ui.category.intent.CategoryUpdate
import app.ui.model.item.UiCategoryTag
import app.categories.list.CategoryPlaceholders.categoryPlaceholders
import app.categories.list.CategoryPlaceholders.tagPlaceholders
import app.categories.list.CategoryPlaceholders.updateDownloadingState
import app.ui.model.item.UiEntryBase
import app.ui.mvp.BasePresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import xyz.zentevia.spygame.common_ui.ContentStateView

class CategoryListPresenter(
        val context: Context,
        loadRemoteDataSideEffect: TagsEpic,
        loadUserCategoriesSideEffect: LoadCategoriesEpic,
        downloadCategorySideEffect: CategoriesEpic<CategoriesScreenState>,
        categorySideEffect: CategoriesSyncEpic<CategoriesScreenState>,
        selectUserCategorySideEffect: UserCategorySelectEffect<CategoriesScreenState>
) : BasePresenter<CategoryListView>() {

    @JvmField
    val store: Store<CategoriesScreenState>

    init {
        // The five effects are merged into one CategoryEffectsComposite, so the Store receives a
        // one-element list; their order here is the order the composite gets them.
        val sideEffects = listOf(
                loadRemoteDataSideEffect,
                loadUserCategoriesSideEffect,
                downloadCategorySideEffect,
                categorySideEffect,
                selectUserCategorySideEffect
        )

        // The initial state has no tags, no categories and no languages, and shows the LOCAL tab;
        // selectedLanguage is read once from the context's locale, so a later locale change
        // reaches the state only through a LanguageAction.
        store = Store(
                reducer = Reducer(),
                sideEffects = listOf(CategoryEffectsComposite(sideEffects)),
                initialState = CategoriesScreenState(
                        tags = UiCategoryTags(tags = emptyList()),
                        categories = emptyList(),
                        isRefreshing = false,
                        selectedTag = null,
                        selectedTab = CategoryTab.LOCAL,
                        isUserCategory = false,
                        selectedLanguage = context.localeCompat.language,
                        showError = false,
                        showEmpty = false,
                        languages = null
                )
        )
        // The disposable from store.subscribe() and the state subscription below are both handed
        // to addToDisposable.
        addToDisposable(store.subscribe())

        // States are observed on the Android main thread before each whole state is passed to
        // view.showTab.
        val stateSubscription = store.states
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state -> view.showTab(state) }

        addToDisposable(stateSubscription)
    }

    /**
     * A pure function from the current state and an action to the next state: each branch returns
     * a copy, and any action not listed returns the same state unchanged. The three load results
     * follow one pattern. Loaded variants set showEmpty only when the list is empty. Empty
     * variants fill in placeholders and clear both flags. Idle variants and
     * CategoryListState.Loading clear the list and set showError.
     */
    class Reducer : (CategoriesScreenState, Action) -> CategoriesScreenState {
        /**
         * Per-category actions only move one entry's load state: CategoryOpen, CategoryFetch and
         * CategoryAdded go to LOADING; CategoryDelete, CategorySync and CategoryRemoved go to
         * NOT_LOADED; CategorySearch and CategoryRenamed go to LOADED. TabSelectedAction sets
         * isUserCategory for every tab except REMOTE. For example, LoadedTags with an empty list
         * leaves tags empty, selectedTag null and showEmpty true.
         */
        override fun invoke(state: CategoriesScreenState, action: Action): CategoriesScreenState =
                when (action) {
                    is TagsState.LoadedTags -> state.copy(
                            tags = UiCategoryTags(tags = action.tags),
                            selectedTag = action.tags.find { it.isSelected },
                            showError = false,
                            showEmpty = action.tags.isEmpty()
                    )

                    is TagsState.EmptyTags -> state.copy(
                            tags = UiCategoryTags(tags = tagPlaceholders),
                            categories = emptyList(),
                            showError = false,
                            showEmpty = false
                    )

                    is TagsState.IdleTags -> state.copy(
                            tags = UiCategoryTags(tags = emptyList()),
                            showError = true,
                            showEmpty = false
                    )

                    is CategoryListState.Loaded -> state.copy(
                            categories = action.categories,
                            showError = false,
                            showEmpty = action.categories.isEmpty()
                    )

                    is CategoryListState.Empty -> state.copy(
                            categories = categoryPlaceholders,
                            showError = false,
                            showEmpty = false
                    )

                    is CategoryListState.Loading -> state.copy(
                            categories = emptyList(),
                            showError = true,
                            showEmpty = false
                    )

                    is CategoriesState.LoadedCategories -> state.copy(
                            categories = action.categories,
                            showError = false,
                            showEmpty = action.categories.isEmpty()
                    )

                    is CategoriesState.EmptyCategories -> state.copy(
                            tags = UiCategoryTags(tags = emptyList()),
                            categories = categoryPlaceholders,
                            showError = false,
                            showEmpty = false
                    )

                    is CategoriesState.IdleCategories -> state.copy(
                            categories = emptyList(),
                            showError = true,
                            showEmpty = false
                    )

                    is LanguageAction -> state.copy(
                            selectedLanguage = action.language,
                            showError = false,
                            showEmpty = false
                    )

                    is TagAction -> {
                        // At most the tags whose id equals the action's tag id end up selected,
                        // and every other selected tag is cleared. For example, with A selected
                        // and B not, a TagAction for B yields A unselected and B selected. When
                        // action.tag is null, only a tag with a null id could match.
                        val tags = state.tags.tags
                                .map {
                                    // Every entry in state.tags.tags must be a UiCategoryTag; any
                                    // other element type throws here.
                                    val tag = it as UiCategoryTag
                                    // The match check comes first, so an already selected tag that
                                    // matches stays selected instead of being cleared by the
                                    // second branch.
                                    when {
                                        // Ids are compared with ==, so this is value equality on
                                        // the id, not identity.
                                        tag.id == action.tag?.id      -> tag.copy(isSelected = true)
                                        tag.isSelected -> tag.copy(isSelected = false)
                                        else -> tag
                                    }
                                }

                        // Changing the tag swaps the categories for placeholders until new data
                        // arrives. selectedTag is the action's own tag object, not the copy in the
                        // remapped list, so its isSelected field is whatever the action carried.
                        state.copy(
                                tags = UiCategoryTags(tags = tags),
                                categories = categoryPlaceholders,
                                selectedTag = action.tag,
                                showError = false,
                                showEmpty = false
                        )
                    }

                    is TabSelectedAction -> state.copy(
                            selectedTab = action.tab,
                            isUserCategory = action.tab != CategoryTab.REMOTE,
                            showError = false,
                            showEmpty = false
                    )

                    is CategoryStateAction.Unchecked -> state.copy(
                            categories = state.categories.map { category ->
                                when (category) {
                                    is UiEntryBase.LocalEntry -> if (category.id == action.categoryId) {
                                        // Only a LocalEntry with the matching id changes, and its
                                        // isSelected takes action.checked whether that is true or
                                        // false; all other entries, including non-local ones, pass
                                        // through unchanged.
                                        category.copy(isSelected = action.checked)
                                    } else category
                                    else -> category
                                }
                            }
                    )

                    is CategoryAction.CategoryDelete -> state.copy(
                            categories = updateDownloadingState(
                                    state.categories,
                                    action.categoryId,
                                    ContentStateView.LoadState.NOT_LOADED
                            )
                    )

                    is CategoryAction.CategoryOpen -> state.copy(
                            categories = updateDownloadingState(
                                    state.categories,
                                    action.categoryId,
                                    ContentStateView.LoadState.LOADING
                            )
                    )

                    is CategoryRequest.CategorySync -> state.copy(
                            categories = updateDownloadingState(
                            state.categories,
                            action.categoryId,
                            ContentStateView.LoadState.NOT_LOADED
                    ))

                    is CategoryRequest.CategorySearch -> state.copy(
                            categories = updateDownloadingState(
                                    state.categories,
                                    action.categoryId,
                                    ContentStateView.LoadState.LOADED
                            )
                    )

                    is CategoryRequest.CategoryFetch -> state.copy(
                            categories = updateDownloadingState(
                                    state.categories,
                                    action.categoryId,
                                    ContentStateView.LoadState.LOADING
                            )
                    )

                    is LanguagesAction -> state.copy(
                            languages = action.languages
                    )

                    is CategoryUpdate.CategoryAdded -> state.copy(
                            categories = updateDownloadingState(
                                    state.categories,
                                    action.categoryId,
                                    ContentStateView.LoadState.LOADING
                            )
                    )

                    is CategoryUpdate.CategoryRemoved -> state.copy(
                            categories = updateDownloadingState(
                                    state.categories,
                                    action.categoryId,
                                    ContentStateView.LoadState.NOT_LOADED
                            )
                    )

                    is CategoryUpdate.CategoryRenamed -> state.copy(
                            categories = updateDownloadingState(
                                    state.categories,
                                    action.categoryId,
                                    ContentStateView.LoadState.LOADED
                            )
                    )

                    else -> state
                }
    }

    /**
     * Dispatching CategoryFetch makes the reducer mark the entry with this id as LOADING through
     * updateDownloadingState.
     */
    fun downloadCategory(id: String) {
        store.dispatch(CategoryRequest.CategoryFetch(id))
    }
}
