/*
 * Actions describing the load state of the category list: Empty and Loading are stateless
 * singletons used through INSTANCE, while Loaded carries the fetched entries.
 */
package app.categories.list;

import java.util.List;

import app.redux.Action;
import app.ui.model.item.UiEntryBase;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CategoryListState implements Action {
   public CategoryListState(DefaultConstructorMarker marker) {
   }

   public static final class Empty extends CategoryListState {
      public static final CategoryListState.Empty INSTANCE = new CategoryListState.Empty();

      public Empty() {
         super(null);
      }
   }

   public static final class Loaded extends CategoryListState {
      public final List<UiEntryBase> categories;

      public Loaded(List<? extends UiEntryBase> categories) {
         super(null);
         Intrinsics.checkNotNullParameter(categories, "categories");
         // The list is kept by reference and only cast; an empty list is accepted, so Empty is not
         // the only way to express having no categories.
         this.categories = (List<UiEntryBase>)categories;
      }
   }

   public static final class Loading extends CategoryListState {
      public static final CategoryListState.Loading INSTANCE = new CategoryListState.Loading();

      public Loading() {
         super(null);
      }
   }
}
