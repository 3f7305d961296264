/*
 * Steps the spy count of a SpiesPickerView by its step size, down for variant 0 and up for variant
 * 1. Any other value throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import xyz.zentevia.spygame.ui.custom_views.SpiesPickerView;

public final class SpiesStepClickListener implements View.OnClickListener {
    public final int variant;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        if (i != 0) {
            if (i == 1) {
                SpiesPickerView spiesPickerView = (SpiesPickerView) this.owner;
                SpiesPickerView.adjustCount(spiesPickerView, spiesPickerView.getStep());
                ((SpiesPickerView) this.owner).setRandom(false);
                return;
            }
            throw null;
        }
        SpiesPickerView spiesPickerView2 = (SpiesPickerView) this.owner;
        // The negated step makes adjustCount decrease the count.
        SpiesPickerView.adjustCount(spiesPickerView2, -spiesPickerView2.getStep());
        ((SpiesPickerView) this.owner).setRandom(false);
    }

    public SpiesStepClickListener(int variant, Object owner) {
        this.variant = variant;
        this.owner = owner;
    }
}
