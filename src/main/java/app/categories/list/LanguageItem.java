package app.categories.list;

import java.util.List;

import app.redux.Action;
import kotlin.jvm.internal.Intrinsics;

/**
 * Action describing a language entry. The name argument is stored as title; label and tags are
 * stored as given.
 */
public final class LanguageItem implements Action {
   public final int count;
   public final String label;
   public final String language;
   public final String title;
   public final List<String> tags;

   public LanguageItem(String name, String label, int count, String language, List<String> tags) {
      super();
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(language, "language");
      this.title = name;
      this.label = label;
      this.count = count;
      this.language = language;
      this.tags = tags;
   }
}
