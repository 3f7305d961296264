/*
 * Dispatchable action wrapping one category entry, which is checked non-null at construction and
 * exposed as a public final field.
 */
package app.categories.list;

import app.redux.DispatchableAction;
import app.ui.model.item.UiEntryBase;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryEffect implements DispatchableAction {
   public final UiEntryBase category;

   public CategoryEffect(UiEntryBase category) {
      super();
      Intrinsics.checkNotNullParameter(category, "category");
      this.category = category;
   }
}
