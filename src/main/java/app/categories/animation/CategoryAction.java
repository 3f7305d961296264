/*
 * Defines the closed set of category-screen actions sent through the redux Action interface: going
 * back, retrying, and selecting a category entry. Back and Retry carry no data and are used
 * through their shared INSTANCE singletons, while CategorySelected carries the chosen entry.
 */
package app.categories.animation;

import app.redux.Action;
import app.ui.model.item.UiEntryBase;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CategoryAction implements Action {
   public CategoryAction(DefaultConstructorMarker marker) {
   }

   public static final class Back extends CategoryAction {
      public static final CategoryAction.Back INSTANCE = new CategoryAction.Back();

      public Back() {
         super(null);
      }
   }

   public static final class CategorySelected extends CategoryAction {
      public final UiEntryBase category;

      public CategorySelected(UiEntryBase category) {
         super(null);
         Intrinsics.checkNotNullParameter(category, "category");
         this.category = category;
      }
   }

   public static final class Retry extends CategoryAction {
      public static final CategoryAction.Retry INSTANCE = new CategoryAction.Retry();

      public Retry() {
         super(null);
      }
   }
}
