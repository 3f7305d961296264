package app.news;

import android.view.View;

public final class RefreshClickListener implements View.OnClickListener {
    public final NewsDialog owner;

    @Override
    public final void onClick(View it) {
        // Every click calls x0 on the owning dialog with both flags false.
        owner.x0(false, false);
    }

    public RefreshClickListener(NewsDialog outerThis) {
        this.owner = outerThis;
    }
}
