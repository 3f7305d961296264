/*
 * Shared three-argument predicate, taking an item, its list and its position, that returns true
 * only when the item is a UiCategoryTags.
 */
package app.categories.list;

import java.util.List;

import app.ui.category.list.Identifiable;
import app.ui.model.item.UiCategoryTags;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TagFilter extends Lambda<Boolean> implements Function3<Identifiable, List<? extends Identifiable>, Integer, Boolean> {
   public static final TagFilter INSTANCE = new TagFilter();

   public TagFilter() {
      super(3);
   }

   @Override
   public Boolean invoke(Identifiable item, List<? extends Identifiable> items, Integer position) {
      List list = (List)items;
      ((Number)position).intValue();
      // The list must be non-null even though its contents are never read, and the position is
      // unboxed but never affects the result.
      Intrinsics.checkNotNullParameter(list, "<anonymous parameter 1>");
      boolean isTags;
      if(item instanceof UiCategoryTags) {
         isTags = true;
      } else {
         isTags = false;
      }

      return Boolean.valueOf(isTags);
   }
}
