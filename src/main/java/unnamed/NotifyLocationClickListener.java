/*
 * Handles clicks on a location row; owner is the LocationHolderBinder holding the callbacks, and
 * extra is the row's view holder, whose item is a UiLocation. Variant 0 animates the marker and
 * reports the item to onMarkerClick. Variant 1 reports the item's id and the switch's state to
 * onRowAction, and variant 2 passes the item to onHolderBound. Any other value throws a
 * NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.ui.dialog.UiExtensionsKt;
import app.categories.animation.LocationHolderBinder;
import app.ui.model.item.UiLocation;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import xyz.zentevia.spygame.R;

public final class NotifyLocationClickListener implements View.OnClickListener {
    public final int variant;
    public final Object owner;
    /**
     * The holder, not its item, is stored, so each click reads whatever item the holder is bound
     * to at that moment.
     */
    public final Object extra;

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        if (i != 0) {
            if (i == 1) {
                Function2 locationActionListener = ((LocationHolderBinder) this.owner).onRowAction;
                String id = ((UiLocation) ((AdapterDelegateViewHolder) this.extra).getItem()).getId();
                SwitchMaterial locationEnabledSwitch = (SwitchMaterial) ((AdapterDelegateViewHolder) this.extra).findViewById(R.id.locationEnabledSwitch);
                Intrinsics.checkNotNullExpressionValue(locationEnabledSwitch, "locationEnabledSwitch");
                // The switch is read at click time, so the reported flag is its state when the
                // click is handled.
                locationActionListener.invoke(id, Boolean.valueOf(locationEnabledSwitch.isChecked()));
            } else if (i == 2) {
                ((LocationHolderBinder) this.owner).onHolderBound.invoke(((AdapterDelegateViewHolder) this.extra).getItem());
            } else {
                throw null;
            }
        } else {
            ImageView markerView = (ImageView) ((AdapterDelegateViewHolder) this.extra).findViewById(R.id.markerView);
            Intrinsics.checkNotNullExpressionValue(markerView, "markerView");
            UiExtensionsKt.animateFastScaleUpAndDown(markerView);
            ((LocationHolderBinder) this.owner).onMarkerClick.invoke(((AdapterDelegateViewHolder) this.extra).getItem());
        }
    }

    public NotifyLocationClickListener(int variant, Object owner, Object extra) {
        this.variant = variant;
        this.owner = owner;
        this.extra = extra;
    }
}
