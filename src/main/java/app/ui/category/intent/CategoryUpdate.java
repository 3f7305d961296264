package app.ui.category.intent;

import app.redux.Action;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The steps of deleting a category, identified by id alone: CategoryAdded asks for the delete,
 * CategoryRemoved tells it was done and CategoryRenamed that it failed.
 */
public abstract class CategoryUpdate implements Action {
   /**
    * The marker argument is unused; every subclass passes null.
    */
   public CategoryUpdate(DefaultConstructorMarker marker) {}

   public static final class CategoryRemoved extends CategoryUpdate {
      public final String categoryId;

      public CategoryRemoved(String categoryId) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(categoryId, "categoryId");
         this.categoryId = categoryId;
      }
   }

   public static final class CategoryAdded extends CategoryUpdate {
      public final String categoryId;

      public CategoryAdded(String categoryId) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(categoryId, "categoryId");
         this.categoryId = categoryId;
      }
   }

   /**
    * The delete failed; the category stays as it was.
    */
   public static final class CategoryRenamed extends CategoryUpdate {
      public final String categoryId;

      public CategoryRenamed(String categoryId) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(categoryId, "categoryId");
         this.categoryId = categoryId;
      }
   }
}
