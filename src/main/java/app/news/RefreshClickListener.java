/*
 * Click handler that closes the owning news dialog fragment, whichever view was tapped.
 */
package app.news;

import android.view.View;

public final class RefreshClickListener implements View.OnClickListener {
    public final NewsDialogFragment owner;

    @Override
    public final void onClick(View it) {
        owner.dismiss();
    }

    public RefreshClickListener(NewsDialogFragment outerThis) {
        this.owner = outerThis;
    }
}
