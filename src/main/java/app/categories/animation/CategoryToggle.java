/*
 * Action reporting that a category's checked state changed, given by a non-null id and the new
 * checked flag.
 */
package app.categories.animation;

import app.redux.Action;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryToggle implements Action {
   public final boolean checked;
   public final String id;

   public CategoryToggle(String id, boolean checked) {
      super();
      Intrinsics.checkNotNullParameter(id, "id");
      this.id = id;
      this.checked = checked;
   }
}
