/*
 * Sets up a holder whose RecyclerView shows a nested list of category tags. Each holder gets its
 * own AsyncListDifferDelegationAdapter with one delegate for tag items and one for placeholders.
 * TagsUpdatedHandler runs on each bind with that adapter, and CategoryTagBinder keeps a reference
 * back to this binder.
 */
package app.categories.list;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.category.list.diff.CategoryItemDiff;
import app.ui.model.item.UiCategoryTags;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ItemTypePredicate;
import unnamed.ItemViewInflater;
import xyz.zentevia.spygame.R;

public final class TagListBinder extends Lambda<Unit> implements Function1<AdapterDelegateViewHolder<UiCategoryTags>, Unit> {
    /**
     * Callback kept for the nested tag rows, set once in the constructor.
     */
    public final Function1 onItemClick;

    @Override
    public Unit invoke(AdapterDelegateViewHolder<UiCategoryTags> holder) {
        Intrinsics.checkNotNullParameter(holder, "$receiver");
        // CategoryItemDiff lets the differ compute list updates off the main thread. The item type
        // is chosen by the two filters: the tag view delegate first, then the placeholder
        // delegate.
        AsyncListDifferDelegationAdapter adapter = new AsyncListDifferDelegationAdapter<>(new CategoryItemDiff(), new DslListAdapterDelegate(R.layout.category_tag_view, ItemTypePredicate.categoryTagFilter, new CategoryTagBinder(this), ItemViewInflater.inflaterFirst), new DslListAdapterDelegate(R.layout.category_tag_view_placeholder, ItemTypePredicate.placeholderFilter, TagPlaceholderBinder.INSTANCE, ItemViewInflater.inflaterSecond));
        RecyclerView recyclerView = (RecyclerView) holder.findViewById(R.id.recyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        recyclerView.setAdapter(adapter);
        holder.bind(new TagsUpdatedHandler(holder, adapter));
        return Unit.INSTANCE;
    }

    public TagListBinder(Function1 function1) {
        super(1);
        this.onItemClick = function1;
    }
}
