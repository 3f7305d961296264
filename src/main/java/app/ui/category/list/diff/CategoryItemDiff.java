/*
 * Gives a payload for category tag rows whose selection flipped.
 */
package app.ui.category.list.diff;

import app.ui.model.item.UiCategoryTag;
import app.ui.model.item.UiTagEntry;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryItemDiff extends CategoryDiffCallback {
   @Override
   public Object getChangePayload(Object oldValue, Object newValue) {
      UiTagEntry oldItem = (UiTagEntry)oldValue;
      UiTagEntry newItem = (UiTagEntry)newValue;
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      Object payload;
      if (oldItem instanceof UiCategoryTag && newItem instanceof UiCategoryTag && ((UiCategoryTag)oldItem).isSelected != ((UiCategoryTag)newItem).isSelected) {
         // A new Object is made on each call, so a binder can only see that some payload arrived,
         // not match it to a constant. Any other difference returns null and a full bind.
         payload = new Object();
      } else {
         payload = null;
      }

      return payload;
   }
}
