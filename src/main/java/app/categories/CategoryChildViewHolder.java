package app.categories;

import android.view.View;
import android.widget.TextView;

import xyz.zentevia.spygame.R;

/**
 * The layout must contain itemTextView, or itemText is null.
 */
public final class CategoryChildViewHolder extends app.viewholder.ChildViewHolder {
    public final TextView itemText;

    public CategoryChildViewHolder(View view) {
        super(view);
        this.itemText = (TextView) view.findViewById(R.id.itemTextView);
    }
}
