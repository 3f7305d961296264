/*
 * Expandable RecyclerView adapter for titled groups whose children are either CategoryChildItem or
 * SimpleChildItem entries. Group rows show the title and an icon taken from TitledGroup.viewType.
 * Category children become clickable and forward their UiEntryBase to the supplied callback
 * through CategoryClickListener, while simple children show plain text with no click handler.
 */
package app.categories;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;

import android.view.ViewGroup;
import app.ExpandableRecyclerAdapter;
import app.expandable.ExpandableGroup;
import app.ui.model.item.UiEntryBase;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CategoryAdapter extends ExpandableRecyclerAdapter<CategoryGroupViewHolder, CategoryChildViewHolder> {
    public final Function1<UiEntryBase, Unit> categoryClickListener;
    public final LayoutInflater inflater;

    public CategoryAdapter(Context context, List<ExpandableGroup<? extends Parcelable>> infoGroups,
            Function1<? super UiEntryBase, Unit> categoryClickListener) {
        super(infoGroups);
        // An unchecked cast narrows the wildcard so that invoke accepts a UiEntryBase.
        this.categoryClickListener = (Function1<UiEntryBase, Unit>) categoryClickListener;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public CategoryGroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return new CategoryGroupViewHolder(inflater.inflate(xyz.zentevia.spygame.R.layout.game_end_group, parent, false));
    }

    @Override
    public CategoryChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return new CategoryChildViewHolder(inflater.inflate(xyz.zentevia.spygame.R.layout.game_end_item, parent, false));
    }

    @Override
    public void onBindGroupViewHolder(CategoryGroupViewHolder holder, int flatPosition, ExpandableGroup group) {
        holder.titleText.setText(group.title);
        // viewType is used as an image resource id here, so every group must be a TitledGroup or
        // this cast throws.
        holder.groupIcon.setImageResource(((TitledGroup) group).viewType);
    }

    @Override
    public void onBindChildViewHolder(CategoryChildViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        Object child = group.items.get(childIndex);
        if (child instanceof CategoryChildItem) {
            CategoryChildItem item = (CategoryChildItem) child;
            holder.itemText.setText(item.uiCategory.getTitle());
            holder.itemView.setOnClickListener(new CategoryClickListener(this, item));
        } else {
            holder.itemText.setText(((SimpleChildItem) child).item);
            // Holders are recycled, so a row that earlier showed a category would keep its old
            // click handler unless the listener is cleared here.
            holder.itemView.setOnClickListener(null);
        }
    }
}
