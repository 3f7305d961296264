/*
 * Kotlin helpers for the category list's state: copy functions with defaults over the Java models'
 * static copy calls, and builder functions shaped like constructors. A Store factory also casts
 * the untyped state and action back before it calls the reducer. Each copy default is read from
 * the receiver before the call, and the static call gets null in place of the instance, so every
 * field comes from the argument list.
 */
package app.categories.list

import app.categories.list.CategoriesScreenState
import app.metrics.language.LanguageInfo
import app.ui.model.item.UiCategoryTag
import app.ui.model.item.UiCategoryTags
import app.ui.model.item.UiEntry
import app.ui.model.item.UiEntryBase
import app.ui.model.item.UiTagEntry
import app.redux.Action
import app.redux.Middleware
import app.redux.Store

// Kotlin forms (copy with named arguments) of the Java state classes the list reducer builds.

fun CategoriesScreenState.copy(
    tags: UiCategoryTags = this.tags,
    categories: List<UiEntry> = this.categories,
    isRefreshing: Boolean = this.isRefreshing,
    selectedTag: UiCategoryTag? = this.selectedTag,
    selectedTab: CategoryTab = this.selectedTab,
    isUserCategory: Boolean = this.isUserCategory,
    selectedLanguage: String = this.selectedLanguage,
    showError: Boolean = this.showError,
    showEmpty: Boolean = this.showEmpty,
    languages: List<LanguageInfo>? = this.languages
) : CategoriesScreenState = CategoriesScreenState.copy(null, tags, categories, isRefreshing, selectedTag, selectedTab, isUserCategory, selectedLanguage, showError, showEmpty, languages, 0)

/**
 * Only isSelected is passed as a value; the other two slots get null and are left to the
 * copy$default mask.
 */
fun UiCategoryTag.copy(isSelected: Boolean) = UiCategoryTag.`copy$default`(this, null, null, isSelected, 3)

/**
 * Only isSelected comes from the caller. The other slots hold fixed nulls and falses, which are
 * read according to the mask.
 */
fun UiEntryBase.LocalEntry.copy(isSelected: Boolean): UiEntryBase.LocalEntry =
    UiEntryBase.LocalEntry.`copy$default`(this, null, null, null, null, null, null, null, null, isSelected, false, false, null, 3839)

/** The tags row of the list, under its fixed id. */
fun UiCategoryTags(tags: List<UiTagEntry>): UiCategoryTags = app.ui.model.item.UiCategoryTags(null, tags, 1)

/**
 * This is the same static call the copy extension makes, so a fresh state and a copy are both
 * built from a full argument list.
 */
fun CategoriesScreenState(
    tags: UiCategoryTags,
    categories: List<UiEntry>,
    isRefreshing: Boolean,
    selectedTag: UiCategoryTag?,
    selectedTab: CategoryTab,
    isUserCategory: Boolean,
    selectedLanguage: String,
    showError: Boolean,
    showEmpty: Boolean,
    languages: List<LanguageInfo>?
) : CategoriesScreenState = CategoriesScreenState.copy(null, tags, categories, isRefreshing, selectedTag, selectedTab, isUserCategory, selectedLanguage, showError, showEmpty, languages, 0)

/** The list's store: the reducer, its side effects (run as middlewares) and the first state. */
fun Store(
    reducer: (CategoriesScreenState, Action) -> CategoriesScreenState,
    sideEffects: List<Middleware<CategoriesScreenState>>,
    initialState: CategoriesScreenState
): Store<CategoriesScreenState> = Store<CategoriesScreenState>({ state, action -> reducer(state as CategoriesScreenState, action as Action) }, sideEffects, initialState)
