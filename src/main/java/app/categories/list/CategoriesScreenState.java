/*
 * Immutable snapshot of the categories list screen: tag bar, visible entries, refresh, error and
 * empty flags, chosen tag and tab, user-category flag, language and available languages. New
 * states come from copy, which takes a replacement value for every field plus a mask saying which
 * ones to keep from the old state. equals and hashCode cover all ten fields, so two snapshots with
 * the same content count as equal.
 */
package app.categories.list;

import java.util.List;

import app.metrics.language.LanguageInfo;
import app.ui.model.item.UiCategoryTag;
import app.ui.model.item.UiCategoryTags;
import app.ui.model.item.UiEntry;
import kotlin.jvm.internal.Intrinsics;

public final class CategoriesScreenState {
   public final List<UiEntry> categories;
   public final boolean isRefreshing;
   public final boolean isUserCategory;
   /**
    * Not null-checked, so it may be null, like selectedTab and selectedTag.
    */
   public final List<LanguageInfo> languages;
   public final CategoryTab selectedTab;
   public final UiCategoryTag selectedTag;
   /**
    * showEmpty and showError are independent flags; nothing here stops both being true at once.
    */
   public final boolean showEmpty;
   public final boolean showError;
   public final UiCategoryTags tags;
   public final String selectedLanguage;

   /**
    * Only tags, categories and selectedLanguage are checked non-null; selectedTag, selectedTab and
    * languages are accepted as null.
    */
   public CategoriesScreenState(UiCategoryTags tags, List<? extends UiEntry> categories, boolean isRefreshing, UiCategoryTag selectedTag, CategoryTab selectedTab, boolean isUserCategory, String selectedLanguage, boolean showError, boolean showEmpty, List<LanguageInfo> languages) {
      super();
      Intrinsics.checkNotNullParameter(tags, "tags");
      Intrinsics.checkNotNullParameter(categories, "categories");
      Intrinsics.checkNotNullParameter(selectedLanguage, "selectedLanguage");
      this.tags = tags;
      // The list is stored by reference, so a caller that mutates it afterwards also changes this
      // state.
      this.categories = (List<UiEntry>)categories;
      this.isRefreshing = isRefreshing;
      this.selectedTag = selectedTag;
      this.selectedTab = selectedTab;
      this.isUserCategory = isUserCategory;
      this.selectedLanguage = selectedLanguage;
      this.showError = showError;
      this.showEmpty = showEmpty;
      this.languages = languages;
   }

   /**
    * Each mask bit, from 1 for tags up to 512 for languages in constructor order, replaces the
    * passed argument with the value from state. Example: mask 1019 (1023 minus 4) keeps everything
    * except isRefreshing, so copy(state, null, null, true, …, 1019) returns the same state with
    * refreshing switched on.
    */
   public static CategoriesScreenState copy(CategoriesScreenState state, UiCategoryTags tags, List categories, boolean isRefreshing, UiCategoryTag selectedTag, CategoryTab selectedTab, boolean isUserCategory, String selectedLanguage, boolean showError, boolean showEmpty, List languages, int mask) {
      if((mask & 1) != 0) {
         tags = state.tags;
      }

      if((mask & 2) != 0) {
         categories = state.categories;
      }

      if((mask & 4) != 0) {
         isRefreshing = state.isRefreshing;
      }

      if((mask & 8) != 0) {
         selectedTag = state.selectedTag;
      }

      if((mask & 16) != 0) {
         selectedTab = state.selectedTab;
      }

      if((mask & 32) != 0) {
         isUserCategory = state.isUserCategory;
      }

      if((mask & 64) != 0) {
         selectedLanguage = state.selectedLanguage;
      }

      if((mask & 128) != 0) {
         showError = state.showError;
      }

      if((mask & 256) != 0) {
         showEmpty = state.showEmpty;
      }

      if((mask & 512) != 0) {
         languages = state.languages;
      }

      // These checks run after substitution, so a null argument is fine when its mask bit takes
      // the old value; a null tags, categories or selectedLanguage without its bit set fails here.
      Intrinsics.checkNotNullParameter(tags, "tags");
      Intrinsics.checkNotNullParameter(categories, "categories");
      Intrinsics.checkNotNullParameter(selectedLanguage, "selectedLanguage");
      return new CategoriesScreenState(tags, categories, isRefreshing, selectedTag, selectedTab, isUserCategory, selectedLanguage, showError, showEmpty, languages);
   }

   @Override
   public boolean equals(Object o) {
      boolean result = false;
      // Identity returns true at once; otherwise an object of another type or any differing field
      // gives false.
      if(this != o) {
         boolean same;
         if(o instanceof CategoriesScreenState) {
            CategoriesScreenState other = (CategoriesScreenState)o;
            if(Intrinsics.areEqual(this.tags, other.tags) && Intrinsics.areEqual(this.categories, other.categories) && this.isRefreshing == other.isRefreshing && Intrinsics.areEqual(this.selectedTag, other.selectedTag) && Intrinsics.areEqual(this.selectedTab, other.selectedTab) && this.isUserCategory == other.isUserCategory && Intrinsics.areEqual(this.selectedLanguage, other.selectedLanguage) && this.showError == other.showError && this.showEmpty == other.showEmpty && Intrinsics.areEqual(this.languages, other.languages)) {
               same = true;
            } else {
               same = false;
            }

            if(same) {
               result = true;
            }
         }

         return result;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Folds the same ten fields that equals compares, in the same order, with multiplier 31, so
      // equal states hash alike; null fields and false flags add 0, true flags add 1.
      int result = (this.tags != null ? this.tags.hashCode() : 0) * 31;
      result = (result + (this.categories != null ? this.categories.hashCode() : 0)) * 31;
      result = (result + (this.isRefreshing ? 1 : 0)) * 31;
      result = (result + (this.selectedTag != null ? this.selectedTag.hashCode() : 0)) * 31;
      result = (result + (this.selectedTab != null ? this.selectedTab.hashCode() : 0)) * 31;
      result = (result + (this.isUserCategory ? 1 : 0)) * 31;
      result = (result + (this.selectedLanguage != null ? this.selectedLanguage.hashCode() : 0)) * 31;
      result = (result + (this.showError ? 1 : 0)) * 31;
      result = (result + (this.showEmpty ? 1 : 0)) * 31;
      return result + (this.languages != null ? this.languages.hashCode() : 0);
   }

   @Override
   public String toString() {
      // Produces a line such as CategoriesScreenState(tags=…, categories=…, …) that lists every
      // field in constructor order.
      StringBuilder builder = new StringBuilder();
      builder.append("CategoriesScreenState(tags=");
      builder.append(this.tags);
      builder.append(", categories=");
      builder.append(this.categories);
      builder.append(", isRefreshing=");
      builder.append(this.isRefreshing);
      builder.append(", selectedTag=");
      builder.append(this.selectedTag);
      builder.append(", selectedTab=");
      builder.append(this.selectedTab);
      builder.append(", isUserCategory=");
      builder.append(this.isUserCategory);
      builder.append(", selectedLanguage=");
      builder.append(this.selectedLanguage);
      builder.append(", showError=");
      builder.append(this.showError);
      builder.append(", showEmpty=");
      builder.append(this.showEmpty);
      builder.append(", languages=");
      builder.append(this.languages);
      builder.append(")");
      return builder.toString();
   }
}
