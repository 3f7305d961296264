package app.ui.category.list.diff;

import app.ui.category.list.Identifiable;
import app.ui.model.item.UiLocation;
import y.p.c.j;

public final class CategoryInfoDiff extends CategoryDiffCallback {
   @Override
   public Object getChangePayload(Object oldValue, Object newValue) {
      Identifiable oldItem = (Identifiable)oldValue;
      Identifiable newItem = (Identifiable)newValue;
      j.e(oldItem, "oldItem");
      j.e(newItem, "newItem");
      boolean oldIsLocation = oldItem instanceof UiLocation;
      // A roles change wins and yields SubtitlePayload even if the enabled flag also changed.
      // Non-location or unchanged items give null.
      return oldIsLocation && newItem instanceof UiLocation
            && !j.a(((UiLocation)oldItem).getRoles(), ((UiLocation)newItem).getRoles()) ? SubtitlePayload.INSTANCE
            : oldIsLocation && newItem instanceof UiLocation
            && !j.a(((UiLocation)oldItem).getIsEnabled(), ((UiLocation)newItem).getIsEnabled()) ? CategoryInfoPayload.INSTANCE : null;
   }
}
