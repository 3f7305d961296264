/*
 * Sets up each tag view holder by attaching a click listener linked back to the owning
 * TagListBinder and registering TagBinder to run on every bind.
 */
package app.categories.list;

import app.ui.model.item.UiCategoryTag;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CategoryTagBinder extends Lambda<Unit> implements Function1<AdapterDelegateViewHolder<UiCategoryTag>, Unit> {
    public final TagListBinder parent;

    public CategoryTagBinder(TagListBinder tagListBinder) {
        super(1);
        this.parent = tagListBinder;
    }

    @Override
    public Unit invoke(AdapterDelegateViewHolder<UiCategoryTag> holder) {
        // The listener and the binder are both created once per holder, not once per bind.
        holder.itemView.setOnClickListener(new TagClickListener(this, holder));
        holder.bind(new TagBinder(holder));
        return Unit.INSTANCE;
    }
}
