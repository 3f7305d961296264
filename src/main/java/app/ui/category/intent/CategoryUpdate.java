package app.ui.category.intent;

import app.redux.Action;
import y.p.c.f;
import y.p.c.j;

/**
 * Notifications that a category was added, removed or renamed, identified by id alone.
 */
public abstract class CategoryUpdate implements Action {
   /**
    * The marker argument is unused; every subclass passes null.
    */
   public CategoryUpdate(f marker) {}

   public static final class CategoryRemoved extends CategoryUpdate {
      public final String categoryId;

      public CategoryRemoved(String categoryId) {
         super((f)null);
         j.e(categoryId, "categoryId");
         this.categoryId = categoryId;
      }
   }

   public static final class CategoryAdded extends CategoryUpdate {
      public final String categoryId;

      public CategoryAdded(String categoryId) {
         super((f)null);
         j.e(categoryId, "categoryId");
         this.categoryId = categoryId;
      }
   }

   /**
    * Carries only the category id, not the new name.
    */
   public static final class CategoryRenamed extends CategoryUpdate {
      public final String categoryId;

      public CategoryRenamed(String categoryId) {
         super((f)null);
         j.e(categoryId, "categoryId");
         this.categoryId = categoryId;
      }
   }
}
