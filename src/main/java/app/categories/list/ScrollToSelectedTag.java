/*
 * Deferred task that scrolls the tag bar's RecyclerView to the first selected tag in the holder's
 * current UiCategoryTags item. TagsUpdatedHandler posts it after setting new tags.
 */
package app.categories.list;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;

import xyz.zentevia.spygame.R;
import app.ui.model.item.UiCategoryTag;
import app.ui.model.item.UiCategoryTags;
import app.ui.model.item.UiTagEntry;

public final class ScrollToSelectedTag implements Runnable {
   public final TagsUpdatedHandler owner;

   public ScrollToSelectedTag(TagsUpdatedHandler owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      RecyclerView recyclerView = (RecyclerView)this.owner.holder.findViewById(R.id.recyclerView);
      Iterator<UiTagEntry> iterator = ((UiCategoryTags)this.owner.holder.getItem()).tags.iterator();
      // index of the selected tag, or -1 when none is selected
      int position = 0;

      while(true) {
         if(!iterator.hasNext()) {
            position = -1;
            break;
         }

         UiTagEntry entry = iterator.next();
         // Entries that are not UiCategoryTag count as unselected but still advance the position,
         // so the index follows the same list handed to the adapter.
         if(!(entry instanceof UiCategoryTag)) {
            entry = null;
         }

         UiCategoryTag tag = (UiCategoryTag)entry;
         boolean isSelected;
         if(tag != null && tag.isSelected) {
            isSelected = true;
         } else {
            isSelected = false;
         }

         if(isSelected) {
            break;
         }

         ++position;
      }

      // Example: for tags [A, B, C] with only B selected, A moves the position to 1, the loop
      // stops at B, and the list scrolls to 1.
      recyclerView.scrollToPosition(position);
   }
}
