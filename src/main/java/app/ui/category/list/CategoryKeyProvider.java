/*
 * Converts between list positions and item ids for androidx selection, reading the adapter's
 * current item list on every call.
 */
package app.ui.category.list;

import java.util.List;

import androidx.recyclerview.selection.ItemKeyProvider;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryKeyProvider extends ItemKeyProvider<String> {
   public final AsyncListDifferDelegationAdapter<Identifiable> adapter;

   @Override
   public String getKey(int position) {
      // Indexes the current list directly, so the position must lie within it.
      return this.adapter.getItems().get(position).getId();
   }

   // Position of the item with the given id, or -1 if there is none.
   @Override
   public int getPosition(String key) {
      Intrinsics.checkNotNullParameter(key, "key");
      List<Identifiable> items = this.adapter.getItems();
      Intrinsics.checkNotNullExpressionValue(items, "adapter.items");
      int position = 0;
      // Linear scan in which the first match wins. With ids [a, b, b], key b gives 1; key z
      // finishes the loop and gives -1.
      for (Identifiable item : items) {
         if (Intrinsics.areEqual(item.getId(), key)) {
            return position;
         }
         position++;
      }
      position = -1;
      return position;
   }

   public CategoryKeyProvider(AsyncListDifferDelegationAdapter<Identifiable> adapter) {
      super(1);
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      this.adapter = adapter;
   }
}
