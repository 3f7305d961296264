/*
 * Picks a partial-bind payload when a location row changes.
 */
package app.ui.category.list.diff;

import app.ui.category.list.Identifiable;
import app.ui.model.item.UiLocation;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryInfoDiff extends CategoryDiffCallback {
   @Override
   public Object getChangePayload(Object oldValue, Object newValue) {
      Identifiable oldItem = (Identifiable)oldValue;
      Identifiable newItem = (Identifiable)newValue;
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      // Roles are checked first, so if both roles and the enabled flag differ, SubtitlePayload
      // wins. Pairs that are not both UiLocation, or differ elsewhere, get null and a full bind.
      boolean oldIsLocation = oldItem instanceof UiLocation;
      return oldIsLocation && newItem instanceof UiLocation
            && !Intrinsics.areEqual(((UiLocation)oldItem).getRoles(), ((UiLocation)newItem).getRoles()) ? SubtitlePayload.INSTANCE
            : oldIsLocation && newItem instanceof UiLocation
            && !Intrinsics.areEqual(((UiLocation)oldItem).getIsEnabled(), ((UiLocation)newItem).getIsEnabled()) ? CategoryInfoPayload.INSTANCE : null;
   }
}
