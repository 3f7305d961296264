/*
 * Links a view holder to its ViewHolderInitializer so that a click reaches the owner's onClick
 * callback with whatever entry the holder shows at that moment, which stays right after the holder
 * is recycled.
 */
package app.categories.list;

import android.view.View;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

/**
 * Passes holder.getItem(), read at click time, to the parent's onClick.
 */
public final class FollowClickListener implements View.OnClickListener {
    public final AdapterDelegateViewHolder holder;
    public final ViewHolderInitializer parent;

    public FollowClickListener(ViewHolderInitializer viewHolderInitializer, AdapterDelegateViewHolder holder) {
        this.parent = viewHolderInitializer;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        this.parent.onClick.invoke(this.holder.getItem());
    }
}
