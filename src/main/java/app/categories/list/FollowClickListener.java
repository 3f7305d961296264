package app.categories.list;

import android.view.View;

/**
 * Passes holder.F(), read at click time, to the parent's onClick.
 */
public final class FollowClickListener implements View.OnClickListener {
    public final u.f.a.g.a holder;
    public final ViewHolderInitializer parent;

    public FollowClickListener(ViewHolderInitializer viewHolderInitializer, u.f.a.g.a holder) {
        this.parent = viewHolderInitializer;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        this.parent.onClick.invoke(this.holder.F());
    }
}
