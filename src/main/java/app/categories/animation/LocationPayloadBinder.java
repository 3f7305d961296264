/*
 * Redraws a location row from its item, choosing how much to touch by the payloads. With
 * CategoryInfoPayload only the enabled switch is updated, and with SubtitlePayload only the marker
 * icon. With neither payload, including an empty list, the marker, name, selection background and
 * switch are all set. The switch is hidden when isEnabled is null; otherwise the shared steps at
 * the end show it and set it to that value.
 */
package app.categories.animation;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.selection.SelectionTracker;
import com.google.android.material.switchmaterial.SwitchMaterial;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import java.util.Collection;
import java.util.List;

import app.ui.model.item.UiLocation;
import app.ui.category.list.diff.CategoryInfoPayload;
import app.ui.category.list.diff.SubtitlePayload;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import xyz.zentevia.spygame.R;

public final class LocationPayloadBinder extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
  public final LocationHolderBinder rowBinder;
  public final AdapterDelegateViewHolder holder;

  public LocationPayloadBinder(LocationHolderBinder rowBinder, AdapterDelegateViewHolder holder) {
    super(1);
    this.rowBinder = rowBinder;
    this.holder = holder;
  }

  @Override
  public Unit invoke(List<?> payloads) {
    Intrinsics.checkNotNullParameter(payloads, "payloads");
    // CategoryInfoPayload is tested first, so a list holding both payloads updates only the switch
    // and leaves the marker as it was.
    if (payloads.contains(CategoryInfoPayload.INSTANCE)) {
      // A null isEnabled hides the switch and stops; a non-null one falls through to the final
      // steps, which show and set the switch.
      if (((UiLocation) holder.getItem()).getIsEnabled() == null) {
        SwitchMaterial locationEnabledSwitch = (SwitchMaterial) holder.findViewById(R.id.locationEnabledSwitch);
        Intrinsics.checkNotNullExpressionValue(locationEnabledSwitch, "locationEnabledSwitch");
        locationEnabledSwitch.setVisibility(View.GONE);
        return Unit.INSTANCE;
      }
    } else if (payloads.contains(SubtitlePayload.INSTANCE)) {
      // This branch returns in both cases, so the switch and the name keep whatever they showed
      // before.
      Collection roles = ((UiLocation) holder.getItem()).getRoles();
      // A null roles collection counts as empty: null or [] picks icon_behavior_empty, while one
      // or more roles picks icon_behavior.
      boolean isRolesEmpty = roles == null || roles.isEmpty();
      ImageView markerView = (ImageView) holder.findViewById(R.id.markerView);
      if (isRolesEmpty) {
        markerView.setImageResource(R.drawable.icon_behavior_empty);
        return Unit.INSTANCE;
      } else {
        markerView.setImageResource(R.drawable.icon_behavior);
        return Unit.INSTANCE;
      }
    } else {
      Collection roles = ((UiLocation) holder.getItem()).getRoles();
      boolean isRolesEmpty = roles == null || roles.isEmpty();
      if (isRolesEmpty) {
        ((ImageView) holder.findViewById(R.id.markerView)).setImageResource(R.drawable.icon_behavior_empty);
      } else {
        ((ImageView) holder.findViewById(R.id.markerView)).setImageResource(R.drawable.icon_behavior);
      }
      TextView locationView = (TextView) holder.findViewById(R.id.locationView);
      Intrinsics.checkNotNullExpressionValue(locationView, "locationView");
      locationView.setText(((UiLocation) holder.getItem()).getName());
      View itemView = holder.itemView;
      // Kotlin's Lazy computes the value on first access and returns the same value on later
      // binds.
      SelectionTracker value = (SelectionTracker) rowBinder.storeLazy.getValue();
      // The row turns red only when the tracker exists and isSelected returns true for this id. A
      // null tracker leaves it transparent.
      int backgroundColor = value != null && value.isSelected(((UiLocation) holder.getItem()).getId())
          ? Color.RED
          : Color.TRANSPARENT;
      itemView.setBackgroundColor(backgroundColor);
      if (((UiLocation) holder.getItem()).getIsEnabled() == null) {
        SwitchMaterial locationEnabledSwitch = (SwitchMaterial) holder.findViewById(R.id.locationEnabledSwitch);
        Intrinsics.checkNotNullExpressionValue(locationEnabledSwitch, "locationEnabledSwitch");
        locationEnabledSwitch.setVisibility(View.GONE);
        return Unit.INSTANCE;
      }
    }
    SwitchMaterial locationEnabledSwitch = (SwitchMaterial) holder.findViewById(R.id.locationEnabledSwitch);
    Intrinsics.checkNotNullExpressionValue(locationEnabledSwitch, "locationEnabledSwitch");
    // The switch is made visible again because an earlier bind of this holder may have hidden it.
    locationEnabledSwitch.setVisibility(View.VISIBLE);
    locationEnabledSwitch = (SwitchMaterial) holder.findViewById(R.id.locationEnabledSwitch);
    Intrinsics.checkNotNullExpressionValue(locationEnabledSwitch, "locationEnabledSwitch");
    Boolean bool = ((UiLocation) holder.getItem()).getIsEnabled();
    // Cannot fail here, because every null case returned above.
    Intrinsics.checkNotNull(bool);
    locationEnabledSwitch.setChecked(bool);
    return Unit.INSTANCE;
  }
}
