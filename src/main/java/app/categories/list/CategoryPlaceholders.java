/*
 * Builds fixed placeholder tag and category lists once in the static initializer and shares them.
 * updateDownloadingState returns a new category list in which matching entries get a new download
 * state, leaving its input list as it was.
 */
package app.categories.list;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.category.list.Identifiable;
import app.ui.model.item.UiCategoryTagPlaceholder;
import app.ui.model.item.UiEntry;
import app.ui.model.item.UiEntryBase;
import app.ui.model.item.UiEntryById;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import xyz.zentevia.spygame.common_ui.ContentStateView;

public final class CategoryPlaceholders {
   public static final List<UiEntryById> categoryPlaceholders;
   public static final List<UiCategoryTagPlaceholder> tagPlaceholders;

   static {
      // IntRange(0, 5) includes both ends, so six tag placeholders are made, named TagPlaceholder0
      // through TagPlaceholder5.
      Iterable<Integer> tagRange = new IntRange(0, 5);
      // IntRange is not a Collection, so the capacity falls back to 10; it only presizes the list.
      ArrayList<UiCategoryTagPlaceholder> tags = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tagRange, 10));
      Iterator<Integer> tagIterator = tagRange.iterator();

      while(tagIterator.hasNext()) {
         int index = ((IntIterator) tagIterator).nextInt();
         StringBuilder builder = new StringBuilder();
         builder.append("TagPlaceholder");
         builder.append(index);
         tags.add(new UiCategoryTagPlaceholder(builder.toString()));
      }

      tagPlaceholders = tags;
      // Also inclusive at both ends: four category placeholders, CategoryPlaceholder0 through
      // CategoryPlaceholder3.
      Iterable<Integer> categoryRange = new IntRange(0, 3);
      ArrayList<UiEntryById> categories = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categoryRange, 10));
      Iterator<Integer> categoryIterator = categoryRange.iterator();

      while(categoryIterator.hasNext()) {
         int index = ((IntIterator) categoryIterator).nextInt();
         StringBuilder builder = new StringBuilder();
         builder.append("CategoryPlaceholder");
         builder.append(index);
         categories.add(new UiEntryById(builder.toString()));
      }

      categoryPlaceholders = categories;
   }

   /**
    * The result has the same size and order as the input; only local or remote entries whose id
    * equals categoryId are replaced.
    */
   public static final List<UiEntry> updateDownloadingState(List<? extends UiEntry> categories, String categoryId, ContentStateView.LoadState downloadingState) {
      Intrinsics.checkNotNullParameter(categories, "categories");
      Intrinsics.checkNotNullParameter(categoryId, "categoryId");
      Intrinsics.checkNotNullParameter(downloadingState, "downloadingState");
      ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(categories, 10));
      Iterator<? extends UiEntry> iterator = categories.iterator();

      while(iterator.hasNext()) {
         Identifiable item = iterator.next();
         // Both the id and the type must match; an entry of any other type with that id is added
         // unchanged. Example: for [Local a, Remote b] and id b, Remote b is copied with the new
         // state and Local a is added as is.
         if(Intrinsics.areEqual(item.getId(), categoryId) && (item instanceof UiEntryBase.LocalEntry || item instanceof UiEntryBase.RemoteEntry)) {
            // Mask 63 keeps the entry's first six fields and takes only the seventh, the download
            // state, from the arguments.
            item = UiEntryBase.copy$default((UiEntryBase)item, null, null, null, null, null, null, downloadingState, 63, null);
         }

         result.add(item);
      }

      return result;
   }
}
