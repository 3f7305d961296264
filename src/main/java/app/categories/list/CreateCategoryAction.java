package app.categories.list;

import java.util.List;

import app.redux.Action;
import kotlin.jvm.internal.Intrinsics;

/**
 * Action asking to create a user category. The name argument is stored as title; description and
 * locationIds are stored as given.
 */
public final class CreateCategoryAction implements Action {
   public final int color;
   public final String description;
   public final String language;
   public final String title;
   public final List<String> locationIds;

   public CreateCategoryAction(String name, String description, int color, String language, List<String> locationIds) {
      super();
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(language, "language");
      this.title = name;
      this.description = description;
      this.color = color;
      this.language = language;
      this.locationIds = locationIds;
   }
}
