/*
 * Builds the adapter delegates for the categories list. All of them are typed on Identifiable, so
 * one adapter can hold tag rows, remote entries, local entries and placeholders. Each delegate
 * pairs a layout with a predicate that decides which items it takes, a block that sets up the
 * holder, and an inflater. The callbacks passed in go to those blocks, which call them from the
 * rows.
 */
package app.spy.game.categories.presentation.categories

import app.categories.list.AddCategoryPredicate
import app.categories.list.CategoryHolderBinder
import app.categories.list.CategoryItemPredicate
import app.categories.list.CategoryViewInflater
import app.categories.list.EmptyBinder
import app.categories.list.ItemInflater
import app.categories.list.ListItemInflater
import app.categories.list.TagFilter
import app.categories.list.TagItemPredicate
import app.categories.list.TagListBinder
import app.categories.list.TagViewInflater
import app.categories.list.ViewHolderInitializer
import app.ui.category.list.Identifiable
import app.ui.model.item.UiCategoryTag
import app.ui.model.item.UiCategoryTags
import app.ui.model.item.UiEntryBase
import app.ui.model.item.UiEntryById
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import xyz.zentevia.spygame.R

// The four kinds of row of the categories list, put together from their parts.

fun categoryTagsAdapterDelegate(onTagSelected: (UiCategoryTag) -> Unit) =
    adapterDelegate<UiCategoryTags, Identifiable>(R.layout.category_tags_row, TagFilter.INSTANCE, block = TagListBinder(onTagSelected), layoutInflater = TagViewInflater())

/**
 * Download-state clicks pass the entry and a Boolean, plain clicks pass the entry alone.
 * CategoryHolderBinder receives the download-state callback first.
 */
fun remoteCategoryAdapterDelegate(
    onClicked: (UiEntryBase.RemoteEntry) -> Unit,
    onDownloadStateClicked: (UiEntryBase.RemoteEntry, Boolean) -> Unit
) = adapterDelegate<UiEntryBase.RemoteEntry, Identifiable>(
    R.layout.category_remote_item, CategoryItemPredicate(), block = CategoryHolderBinder(onDownloadStateClicked, onClicked), layoutInflater = CategoryViewInflater()
)

/**
 * ViewHolderInitializer is cast to the holder block type that adapterDelegate requires. The delete
 * callback receives a String, and the select callback receives a String and a Boolean.
 */
@Suppress("UNCHECKED_CAST")
fun localCategoryAdapterDelegate(
    onClicked: (UiEntryBase.LocalEntry) -> Unit,
    onDeleteClicked: (String) -> Unit,
    onSelectClicked: (String, Boolean) -> Unit
) = adapterDelegate<UiEntryBase.LocalEntry, Identifiable>(
    R.layout.category_local_item, AddCategoryPredicate(),
    block = ViewHolderInitializer(onClicked, onDeleteClicked, onSelectClicked) as AdapterDelegateViewHolder<UiEntryBase.LocalEntry>.() -> Unit,
    layoutInflater = ListItemInflater()
)

/**
 * Unlike the other three, this delegate uses the layout-container holder. EmptyBinder and
 * ItemInflater.INSTANCE are cast to the block and inflater function types it requires.
 */
@Suppress("UNCHECKED_CAST")
fun categoryPlaceholderAdapterDelegate() = adapterDelegateLayoutContainer<UiEntryById, Identifiable>(
    R.layout.category_placeholder_item, TagItemPredicate(), block = EmptyBinder() as AdapterDelegateLayoutContainerViewHolder<UiEntryById>.() -> Unit,
    layoutInflater = ItemInflater.INSTANCE as (android.view.ViewGroup, Int) -> android.view.View
)
