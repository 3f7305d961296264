/*
 * Actions to open or delete a category, each carrying a category id. Construction throws on a null
 * id.
 */
package app.ui.category.intent;

import app.redux.Action;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CategoryAction implements Action {
   /**
    * The marker argument is ignored; every subclass passes null.
    */
   public CategoryAction(DefaultConstructorMarker marker) {}

   public static final class CategoryOpen extends CategoryAction {
      public final String categoryId;

      public CategoryOpen(String categoryId) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(categoryId, "categoryId");
         this.categoryId = categoryId;
      }
   }

   public static final class CategoryDelete extends CategoryAction {
      public final String categoryId;

      public CategoryDelete(String categoryId) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(categoryId, "categoryId");
         this.categoryId = categoryId;
      }
   }
}
