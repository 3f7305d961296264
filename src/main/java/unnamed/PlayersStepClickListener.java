/*
 * Steps the player count of a PlayersPickerView by its step size: variant 0 subtracts the step and
 * variant 1 adds it. Any other value throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import xyz.zentevia.spygame.ui.custom_views.PlayersPickerView;

public final class PlayersStepClickListener implements View.OnClickListener {
    public final int variant;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        if (i != 0) {
            if (i == 1) {
                PlayersPickerView playersPickerView = (PlayersPickerView) this.owner;
                PlayersPickerView.changeCountBy(playersPickerView, playersPickerView.getStep());
                return;
            }
            throw null;
        }
        PlayersPickerView playersPickerView2 = (PlayersPickerView) this.owner;
        // Negating the step turns the same helper into a decrement; no bound on the count is
        // checked here.
        PlayersPickerView.changeCountBy(playersPickerView2, -playersPickerView2.getStep());
    }

    public PlayersStepClickListener(int variant, Object owner) {
        this.variant = variant;
        this.owner = owner;
    }
}
