/*
 * Child row holder for CategoryAdapter that looks up itemTextView once, so binding sets the text
 * without searching the view tree again.
 */
package app.categories;

import android.view.View;
import android.widget.TextView;

import app.viewholder.ChildViewHolder;
import xyz.zentevia.spygame.R;

public final class CategoryChildViewHolder extends ChildViewHolder {
    public final TextView itemText;

    public CategoryChildViewHolder(View view) {
        super(view);
        this.itemText = (TextView) view.findViewById(R.id.itemTextView);
    }
}
