/*
 * Forwards a view click to the held GameActivity, which shows its close dialog; the clicked view
 * itself is ignored.
 */
package app.card;

import android.view.View;

import xyz.zentevia.spygame.ui.game.GameActivity;

public final class ActivityClickListener implements View.OnClickListener {

	public final GameActivity activity;

	@Override
	public final void onClick(View view) {
		this.activity.showCloseDialog();
	}

	public ActivityClickListener(GameActivity activity) {
		this.activity = activity;
	}
}
