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
import u.f.a.g.a
import u.f.a.g.b
import u.f.a.g.c
import u.f.a.g.d
import xyz.zentevia.spygame.R

// The four kinds of row of the categories list, put together from their parts.

fun categoryTagsAdapterDelegate(onTagSelected: (UiCategoryTag) -> Unit) =
    c<UiCategoryTags, Identifiable>(R.layout.category_tags_row, TagFilter.INSTANCE, TagListBinder(onTagSelected), TagViewInflater())

fun remoteCategoryAdapterDelegate(
    onClicked: (UiEntryBase.RemoteEntry) -> Unit,
    onDownloadStateClicked: (UiEntryBase.RemoteEntry, Boolean) -> Unit
) = c<UiEntryBase.RemoteEntry, Identifiable>(
    R.layout.category_remote_item, CategoryItemPredicate(), CategoryHolderBinder(onDownloadStateClicked, onClicked), CategoryViewInflater()
)

@Suppress("UNCHECKED_CAST")
fun localCategoryAdapterDelegate(
    onClicked: (UiEntryBase.LocalEntry) -> Unit,
    onDeleteClicked: (String) -> Unit,
    onSelectClicked: (String, Boolean) -> Unit
) = c<UiEntryBase.LocalEntry, Identifiable>(
    R.layout.category_local_item, AddCategoryPredicate(),
    ViewHolderInitializer(onClicked, onDeleteClicked, onSelectClicked) as a<UiEntryBase.LocalEntry>.() -> Unit,
    ListItemInflater()
)

@Suppress("UNCHECKED_CAST")
fun categoryPlaceholderAdapterDelegate() = d<UiEntryById, Identifiable>(
    R.layout.category_placeholder_item, TagItemPredicate(), EmptyBinder() as b<UiEntryById>.() -> Unit,
    ItemInflater.INSTANCE as (android.view.ViewGroup, Int) -> android.view.View
)
