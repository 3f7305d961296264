/*
 * Sets up a location row holder: the marker, the enabled switch and the whole row each get a
 * NotifyLocationClickListener built with tag 0, 1 or 2 and a reference to this binder, so the
 * listeners can reach the callbacks stored here. It then registers a LocationPayloadBinder as the
 * holder's bind callback, which redraws the row from its item and payloads.
 */
package app.categories.animation;

import android.widget.ImageView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.ui.model.item.UiLocation;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.NotifyLocationClickListener;
import xyz.zentevia.spygame.R;

public final class LocationHolderBinder extends Lambda<Unit> implements Function1<AdapterDelegateViewHolder<UiLocation>, Unit> {
  public final Function1 onMarkerClick;
  public final Function2 onRowAction;
  public final Function1 onHolderBound;
  /**
   * LocationPayloadBinder reads this on each full bind and casts the value to SelectionTracker; a
   * null value leaves rows unhighlighted.
   */
  public final Lazy storeLazy;

  public LocationHolderBinder(
      Function1 onMarkerClick,
      Function2 onRowAction,
      Function1 onHolderBound,
      Lazy storeLazy) {
    super(1);
    this.onMarkerClick = onMarkerClick;
    this.onRowAction = onRowAction;
    this.onHolderBound = onHolderBound;
    this.storeLazy = storeLazy;
  }

  @Override
  public Unit invoke(AdapterDelegateViewHolder<UiLocation> holder) {
    Intrinsics.checkNotNullParameter(holder, "$receiver");
    ((ImageView) holder.findViewById(R.id.markerView))
        .setOnClickListener(new NotifyLocationClickListener(0, this, holder));
    ((SwitchMaterial) holder.findViewById(R.id.locationEnabledSwitch))
        .setOnClickListener(new NotifyLocationClickListener(1, this, holder));
    holder.itemView.setOnClickListener(new NotifyLocationClickListener(2, this, holder));
    holder.bind(new LocationPayloadBinder(this, holder));
    return Unit.INSTANCE;
  }

}
