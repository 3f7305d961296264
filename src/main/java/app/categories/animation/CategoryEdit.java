/*
 * Action carrying an edit of a category: its id, name, optional subtitle and position. The id and
 * name are checked non-null at construction, while subtitle may be null.
 */
package app.categories.animation;

import app.redux.Action;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryEdit implements Action {
   public final String id;
   public final String name;
   public final int position;
   public final String subtitle;

   public CategoryEdit(String id, String name, String subtitle, int position) {
      super();
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(name, "name");
      this.id = id;
      this.name = name;
      this.subtitle = subtitle;
      this.position = position;
   }
}
