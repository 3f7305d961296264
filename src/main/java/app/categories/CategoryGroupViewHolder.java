/*
 * Group row holder for CategoryAdapter; it looks up the title and icon views once, and
 * onBindGroupViewHolder fills them from the group's title and viewType.
 */
package app.categories;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.viewholder.ClickableViewHolder;
import xyz.zentevia.spygame.R;

public final class CategoryGroupViewHolder extends ClickableViewHolder {
    public final ImageView groupIcon;
    public final TextView titleText;

    public CategoryGroupViewHolder(View view) {
        super(view);
        this.titleText = (TextView) view.findViewById(R.id.titleTextView);
        this.groupIcon = (ImageView) view.findViewById(R.id.groupIcon);
    }
}
