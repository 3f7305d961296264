/*
 * Picks the payload that tells PayloadBinder how much of a category row to redraw.
 */
package app.ui.category.list.diff;

import app.ui.category.list.Identifiable;
import app.ui.model.item.UiCategoryTags;
import app.ui.model.item.UiEntryBase;
import app.ui.model.item.UiEntryBase.LocalEntry;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryPayloadDiff extends CategoryDiffCallback {
   @Override
   public Object getChangePayload(Object oldValue, Object newValue) {
      Identifiable oldItem = (Identifiable)oldValue;
      Identifiable newItem = (Identifiable)newValue;
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      // The first matching branch wins. A tags pair always gets a fresh Object. A pair that
      // differs in download state gets FullRebindPayload even if its selection also flipped. Only
      // a selection-only change yields SelectionPayload.
      return oldItem instanceof UiCategoryTags && newItem instanceof UiCategoryTags ? new Object()
            : oldItem instanceof UiEntryBase && newItem instanceof UiEntryBase
            && ((UiEntryBase)oldItem).getDownloadingState() != ((UiEntryBase)newItem).getDownloadingState() ? FullRebindPayload.INSTANCE
            : oldItem instanceof LocalEntry && newItem instanceof LocalEntry
            && ((LocalEntry)oldItem).isSelected != ((LocalEntry)newItem).isSelected ? SelectionPayload.INSTANCE : null;
   }
}
