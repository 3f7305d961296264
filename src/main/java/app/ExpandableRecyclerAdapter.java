/*
 * Shows groups and their children as one flat RecyclerView list, with ExpandableStateTracker
 * mapping each flat position to a group and, for child rows, a child index. Subclasses create and
 * bind the two holder kinds, and this class picks between them by the position's type. It also
 * makes itself the click listener of each group holder. A group click flips that group's expanded
 * flag in the tracker and tells RecyclerView how many rows appeared or vanished below it.
 */
package app;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.expandable.ExpandableGroup;
import app.expandable.ExpandableListPosition;
import app.expandable.ExpandableStateTracker;
import app.listener.ItemClickListener;
import app.viewholder.ChildViewHolder;
import app.viewholder.ClickableViewHolder;

/**
 * A list of groups whose children show under a group while it is expanded; a tap on a group
 * expands or collapses it.
 */
public abstract class ExpandableRecyclerAdapter<GVH extends ClickableViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemClickListener {
    /**
     * These are view-type codes. getItemViewType returns the tracker's type unchanged, and
     * onBindViewHolder compares that type against them, so they must match the values the tracker
     * writes into ExpandableListPosition.type.
     */
    private static final int CHILD = 1;
    private static final int GROUP = 2;

    public final ExpandableStateTracker expandableList;

    public ExpandableRecyclerAdapter(List<? extends ExpandableGroup> groups) {
        this.expandableList = new ExpandableStateTracker(groups);
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    @Override
    public int getItemViewType(int position) {
        return expandableList.getExpandableListPosition(position).type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == GROUP) {
            GVH holder = onCreateGroupViewHolder(parent, viewType);
            // Child holders get no listener here, so a click reaches onItemClick only from a
            // holder created in this branch.
            holder.clickListener = this;
            return holder;
        }
        // Any type other than GROUP, CHILD included, yields a child holder.
        return onCreateChildViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExpandableListPosition listPosition = expandableList.getExpandableListPosition(position);
        ExpandableGroup group = expandableList.groups.get(listPosition.groupPos);
        if (listPosition.type == GROUP) {
            onBindGroupViewHolder((GVH) holder, position, group);
        } else if (listPosition.type == CHILD) {
            onBindChildViewHolder((CVH) holder, position, group, listPosition.childPos);
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < expandableList.groups.size(); i++) {
            // The total is the sum of each group's visible rows as the tracker counts them, so it
            // changes as soon as an expanded flag flips.
            count += expandableList.getVisibleCount(i);
        }
        return count;
    }

    /** Expands the tapped group, or collapses it when it is expanded. */
    public void onItemClick(int flatPosition) {
        if (flatPosition == RecyclerView.NO_POSITION) {
            return;
        }
        ExpandableListPosition listPosition = expandableList.getExpandableListPosition(flatPosition);
        int group = listPosition.groupPos;
        int children = expandableList.groups.get(group).getItemCount();
        // The flag flips before the notify call so that getItemCount already reports the new total
        // when RecyclerView asks again. For example, collapsing the group at flat position 4 with
        // 3 children removes rows 5 to 7.
        expandableList.expanded[group] = !expandableList.expanded[group];
        if (expandableList.expanded[group]) {
            notifyItemRangeInserted(flatPosition + 1, children);
        } else {
            notifyItemRangeRemoved(flatPosition + 1, children);
        }
    }
}
