package app.categories.list;

import app.redux.DispatchableAction;
import app.ui.model.item.UiEntryBase;

/**
 * Dispatchable action carrying the category it concerns.
 */
public final class CategoryEffect implements DispatchableAction {
   public final UiEntryBase category;

   public CategoryEffect(UiEntryBase category) {
      super();
      y.p.c.j.e(category, "category");
      this.category = category;
   }
}
