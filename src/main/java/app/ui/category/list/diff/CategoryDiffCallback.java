package app.ui.category.list.diff;

import t.r.d.q;

import app.ui.category.list.Identifiable;
import y.p.c.j;
import y.p.c.u_2;

/**
 * Shared identity rules for the category lists; subclasses add only the change payload.
 */
public class CategoryDiffCallback<T extends Identifiable> extends q.d {
   // Same contents: the items are equal.
   @Override
   public boolean a(Object oldValue, Object newValue) {
      Identifiable oldItem = (Identifiable)oldValue;
      Identifiable newItem = (Identifiable)newValue;
      j.e(oldItem, "oldItem");
      j.e(newItem, "newItem");
      return j.a(oldItem, newItem);
   }

   // Same item: same class and same id.
   @Override
   public boolean b(Object oldValue, Object newValue) {
      Identifiable oldItem = (Identifiable)oldValue;
      Identifiable newItem = (Identifiable)newValue;
      j.e(oldItem, "oldItem");
      j.e(newItem, "newItem");
      // Items of different classes never match even when their ids are equal, so ids only need to
      // be unique within one class.
      return j.a(u_2.a(oldItem.getClass()), u_2.a(newItem.getClass())) && j.a(oldItem.getId(), newItem.getId());
   }
}
