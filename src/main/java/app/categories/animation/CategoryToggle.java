package app.categories.animation;

import app.redux.Action;

/**
 * Action setting whether the category with this id is checked.
 */
public final class CategoryToggle implements Action {
   public final boolean checked;
   public final String id;

   public CategoryToggle(String id, boolean checked) {
      super();
      y.p.c.j.e(id, "id");
      this.id = id;
      this.checked = checked;
   }
}
