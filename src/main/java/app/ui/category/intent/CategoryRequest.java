/*
 * Requests to fetch, search, refresh or sync one category, each named by its id. Every constructor
 * throws on a null categoryId.
 */
package app.ui.category.intent;

import app.redux.Action;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CategoryRequest implements Action {
   /**
    * The marker argument is ignored; each subclass passes null.
    */
   public CategoryRequest(DefaultConstructorMarker marker) {}

   public static final class CategoryFetch extends CategoryRequest {
      public final String categoryId;

      public CategoryFetch(String categoryId) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(categoryId, "categoryId");
         this.categoryId = categoryId;
      }
   }

   public static final class CategorySearch extends CategoryRequest {
      public final String categoryId;

      public CategorySearch(String categoryId) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(categoryId, "categoryId");
         this.categoryId = categoryId;
      }
   }

   public static final class CategoryRefresh extends CategoryRequest {
      /**
       * The id is checked for null but not kept, so this request carries no data beyond its type.
       */
      public CategoryRefresh(String categoryId) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(categoryId, "categoryId");
      }
   }

   public static final class CategorySync extends CategoryRequest {
      public final String categoryId;

      public CategorySync(String categoryId) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(categoryId, "categoryId");
         this.categoryId = categoryId;
      }
   }
}
