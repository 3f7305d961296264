/*
 * Shows data items wrapped in SelectableItem rows and runs a multi-select mode over them. setItems
 * replaces the rows, and onBindViewHolder draws each one and attaches click handlers. Those
 * handlers either report a plain click or flip a row's selected flag through setItemSelected. Each
 * selection change made by the handlers goes through updateSelectedCount, which keeps
 * selectedCount, selectionMode and the host's delete action in step. Subclasses supply getListener
 * and the view holder creation.
 */
package app.ui.itemlist.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.game.Identifiable;
import app.invites.ItemListView;
import app.util.DisplayUtils;

import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import xyz.zentevia.spygame.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class BaseItemRecyclerAdapter<I extends Identifiable> extends RecyclerView.Adapter<BaseItemRecyclerAdapter.ItemViewHolder> {
    /**
     * Taken by casting the context, so a context that does not implement ItemListView makes
     * construction throw ClassCastException.
     */
    public final ItemListView<I> listener;
    /**
     * Starts empty; setItems replaces this list instead of editing it.
     */
    public List<SelectableItem<I>> items = CollectionsKt.emptyList();
    /**
     * Chooses whether a tap opens the item or toggles its selection.
     */
    public boolean selectionMode;
    public int selectedCount;
    public int itemPadding;
    public final Context context;
    public final LayoutInflater inflater;

    public BaseItemRecyclerAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "LayoutInflater.from(context)");
        this.inflater = from;
        this.listener = (ItemListView) this.context;
        // 10 dp converted to pixels, used as the left padding of each title.
        this.itemPadding = DisplayUtils.dpToPx(this.context, 10.0f);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int position) {
        ItemViewHolder holder = itemViewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        final SelectableItem<I> item = this.items.get(position);
        // Only the left padding changes; top, right and bottom keep the view's current values.
        holder.getTitleView().setPadding(itemPadding, holder.getTitleView().getPaddingTop(), holder.getTitleView().getPaddingRight(), holder.getTitleView().getPaddingBottom());
        holder.getTitleView().setText(this.items.get(position).toString());

        // Opaque red marks selected rows; the others are transparent.
        holder.itemView.setBackgroundColor(item.selected ? Color.RED : Color.TRANSPARENT);
        // The listeners are replaced on every bind, so a recycled holder does not keep the
        // previous row's handlers.
        holder.itemView.setOnClickListener(new ItemClickListener(holder, this, position, item));
        holder.itemView.setOnLongClickListener(new ItemLongClickListener(holder, this, position, item));
    }

    public final class ItemClickListener implements View.OnClickListener {

        public final ItemViewHolder holder;
        public final BaseItemRecyclerAdapter<I> adapter;

        /**
         * The position and item arguments are not kept. The item is looked up by the holder's position
         * at click time.
         */
        public ItemClickListener(ItemViewHolder holder, BaseItemRecyclerAdapter adapter, int position, SelectableItem item) {
            this.holder = holder;
            this.adapter = adapter;
        }

        @Override
        public final void onClick(View it) {
            BaseItemRecyclerAdapter<I> adapter = this.adapter;
            // Uses the holder's current adapter position, so the row is found by where it is now
            // rather than where it was at bind time.
            SelectableItem<I> selectableItem = adapter.items.get(holder.getAdapterPosition());
            if (!adapter.selectionMode) {
                adapter.getListener().onItemClicked(selectableItem.data);
                return;
            }
            View itemView = this.holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            // In selection mode a tap flips the row: a selected row becomes unselected, and an
            // unselected row becomes selected.
            setItemSelected(adapter, itemView, selectableItem, !selectableItem.selected);
        }
    }

    public final class ItemLongClickListener implements View.OnLongClickListener {

        public final ItemViewHolder holder;
        public final BaseItemRecyclerAdapter<I> adapter;

        public ItemLongClickListener(ItemViewHolder holder, BaseItemRecyclerAdapter adapter, int position, SelectableItem item) {
            this.holder = holder;
            this.adapter = adapter;
        }

        @Override
        public final boolean onLongClick(View view) {
            BaseItemRecyclerAdapter<I> adapter = this.adapter;
            View itemView = this.holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            SelectableItem<I> selectableItem = adapter.items.get(holder.getAdapterPosition());
            // A long press only ever selects, so it starts selection mode from normal mode and
            // changes nothing on a row that is already selected. Returning true consumes the
            // press, so no plain click follows.
            setItemSelected(adapter, itemView, selectableItem, true);
            return true;
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /** Shows a new list, every item unselected. */
    public final void setItems(List<? extends I> data) {
        // Each item is wrapped with the mask 0, so the false argument is used as given.
        List<SelectableItem<I>> wrapped = new java.util.ArrayList<>();
        for (I item : data) {
            wrapped.add(new SelectableItem<>(item, false, 0));
        }
        this.items = wrapped;
        // Set directly rather than through updateSelectedCount, so the host's delete action is not
        // told to hide here.
        this.selectedCount = 0;
        this.selectionMode = false;
        notifyDataSetChanged();
    }

    // Subclasses supply the listener; the base implementation has none.
    public ItemListView<I> getListener() {
        throw null;
    }

    /**
     * Changes a row only when its flag differs from the requested state, then moves the count by
     * one. Example: with two rows selected, deselecting one calls updateSelectedCount(1) and
     * selection mode stays on; deselecting the last one calls it with 0, which ends selection
     * mode.
     */
    public static final void setItemSelected(BaseItemRecyclerAdapter baseItemRecyclerAdapter, View view, SelectableItem selectableItem, boolean selected) {
        Objects.requireNonNull(baseItemRecyclerAdapter);
        // Skips when the row is already selected and selection is requested.
        if (!selectableItem.selected || !selected) {
            // Skips when the row is already unselected and deselection is requested.
            if (selectableItem.selected || selected) {
                if (selected) {
                    selectableItem.selected = true;
                    // The color matches what onBindViewHolder draws for the same flag, so a later
                    // rebind shows no change.
                    view.setBackgroundColor(Color.RED);
                    baseItemRecyclerAdapter.updateSelectedCount(baseItemRecyclerAdapter.selectedCount + 1);
                    return;
                }
                selectableItem.selected = false;
                view.setBackgroundColor(Color.TRANSPARENT);
                baseItemRecyclerAdapter.updateSelectedCount(baseItemRecyclerAdapter.selectedCount - 1);
            }
        }
    }

    public final void updateSelectedCount(int count) {
        this.selectedCount = count;
        // Zero ends selection mode and any other count keeps it on; either way the host learns the
        // new state.
        this.selectionMode = count != 0;
        getListener().setDeleteVisible(selectionMode);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Resolved on first access; field initializers run after super(view), so itemView is
         * already set when the factory is built.
         */
        public final Lazy titleView = LazyKt.lazy(new TitleViewFactory(this.itemView));

        public ItemViewHolder(View view) {
            super(view);
        }
        public TextView getTitleView() {
            return (TextView) this.titleView.getValue();
        }

        public static final class TitleViewFactory extends Lambda<TextView> implements Function0<TextView> {
            public final View view;

            public TitleViewFactory(final View view) {
                super(0);
                this.view = view;
            }

            @Override
            public final TextView invoke() {
                // Runs only once per holder; the Lazy keeps the text view for later binds.
                return this.view.findViewById(R.id.textView);
            }
        }
    }

}
