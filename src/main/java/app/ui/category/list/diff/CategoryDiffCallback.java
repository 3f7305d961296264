/*
 * Base DiffUtil callback for the category lists. Rows match by runtime class plus id and count as
 * unchanged when equal. Subclasses add getChangePayload to pick a partial bind.
 */
package app.ui.category.list.diff;

import androidx.recyclerview.widget.DiffUtil;

import app.ui.category.list.Identifiable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public class CategoryDiffCallback<T extends Identifiable> extends DiffUtil.ItemCallback<T> {
   // Same contents: the items are equal.
   @Override
   public boolean areContentsTheSame(T oldValue, T newValue) {
      Identifiable oldItem = (Identifiable)oldValue;
      Identifiable newItem = (Identifiable)newValue;
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      // areEqual is equals with null handling. DiffUtil asks this only for pairs that already
      // passed areItemsTheSame.
      return Intrinsics.areEqual(oldItem, newItem);
   }

   // Same item: same class and same id.
   @Override
   public boolean areItemsTheSame(T oldValue, T newValue) {
      Identifiable oldItem = (Identifiable)oldValue;
      Identifiable newItem = (Identifiable)newValue;
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      // The class check comes first. An item whose type changes under the same id is treated as
      // removed and inserted, not changed.
      return Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(oldItem.getClass()), Reflection.getOrCreateKotlinClass(newItem.getClass())) && Intrinsics.areEqual(oldItem.getId(), newItem.getId());
   }
}
