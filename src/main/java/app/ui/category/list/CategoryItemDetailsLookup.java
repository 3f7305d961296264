/*
 * Maps a touch on the category list to the item under it for androidx selection, using item ids as
 * keys. getItemDetails finds the child view under the event's coordinates and takes its view
 * holder. It returns details that read the adapter's item list and the holder's adapter position
 * only when asked.
 */
package app.ui.category.list;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import androidx.recyclerview.selection.ItemDetailsLookup;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryItemDetailsLookup extends ItemDetailsLookup<String> {
   public final RecyclerView recyclerView;
   public final AsyncListDifferDelegationAdapter<Identifiable> adapter;

   @Override
   public ItemDetailsLookup.ItemDetails<String> getItemDetails(MotionEvent event) {
      Intrinsics.checkNotNullParameter(event, "event");
      View child = this.recyclerView.findChildViewUnder(event.getX(), event.getY());
      // No child under the touch point, for example a tap in empty space below the last row.
      // Returning null tells the selection library the event is not on an item.
      if (child != null) {
         Intrinsics.checkNotNullExpressionValue(child, "recyclerView.findChildVi\u2026, event.y) ?: return null");
         final RecyclerView.ViewHolder holder = this.recyclerView.getChildViewHolder(child);
         return new ItemDetailsLookup.ItemDetails<String>() {
            // Selection key: the id of the item under the touch point.
            @Override
            public String getSelectionKey() {
               // List and position are read at call time, not when the details were created. A
               // holder that has since moved therefore maps to the item it now shows.
               List items = CategoryItemDetailsLookup.this.adapter.getItems();
               RecyclerView.ViewHolder viewHolder = holder;
               Intrinsics.checkNotNullExpressionValue(viewHolder, "holder");
               return ((Identifiable)items.get(viewHolder.getAdapterPosition())).getId();
            }

            @Override
            public int getPosition() {
               RecyclerView.ViewHolder viewHolder = holder;
               Intrinsics.checkNotNullExpressionValue(viewHolder, "holder");
               // RecyclerView gives NO_POSITION here while the holder has no known adapter
               // position.
               return viewHolder.getAdapterPosition();
            }
         };
      } else {
         return null;
      }
   }

   public CategoryItemDetailsLookup(RecyclerView recyclerView, AsyncListDifferDelegationAdapter<Identifiable> adapter) {
      super();
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      this.recyclerView = recyclerView;
      this.adapter = adapter;
   }

}
