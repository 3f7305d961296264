/*
 * Routes clicks for a BoolPickerView according to variant. Variant 1 forwards the click to the
 * view's stateBox check box, and variant 0 reports the box's current checked state to the view's
 * change listener. Any other value throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import com.google.android.material.checkbox.MaterialCheckBox;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import xyz.zentevia.spygame.R;
import xyz.zentevia.spygame.ui.custom_views.BoolPickerView;

public final class BoolPickerClickListener implements View.OnClickListener {
    public final int variant;
    /**
     * Cast to BoolPickerView on every click, so it must be one.
     */
    public final Object owner;

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        if (i != 0) {
            if (i == 1) {
                ((MaterialCheckBox) ((BoolPickerView) this.owner).findCachedView(R.id.stateBox)).performClick();
                return;
            }
            throw null;
        }
        Function1<Boolean, Unit> checkedChangeListener = ((BoolPickerView) this.owner).getCheckedChangeListener();
        // Without a registered listener the click does nothing.
        if (checkedChangeListener != null) {
            MaterialCheckBox stateBox = (MaterialCheckBox) ((BoolPickerView) this.owner).findCachedView(R.id.stateBox);
            // Fails with a Kotlin null-check exception if the cached check box is missing.
            Intrinsics.checkNotNullExpressionValue(stateBox, "stateBox");
            Unit unit = checkedChangeListener.invoke(Boolean.valueOf(stateBox.isChecked()));
        }
    }

    public BoolPickerClickListener(int variant, Object owner) {
        this.variant = variant;
        this.owner = owner;
    }
}
