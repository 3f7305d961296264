/*
 * Turns a tap on a row's whole view into an item click, reported to the listener with the row's
 * adapter position.
 */
package app.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ExpandableRecyclerAdapter;
import app.listener.ItemClickListener;

public abstract class ClickableViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ItemClickListener clickListener;

    public ClickableViewHolder(View itemView) {
        super(itemView);

        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The listener must be an ExpandableRecyclerAdapter, since it is cast to one before the
        // position is passed on.
        if (clickListener != null) {
            ((ExpandableRecyclerAdapter) clickListener).onItemClick(getAdapterPosition());
        }
    }
}
