/*
 * Holds a list built once, at class load. Kotlin's IntRange(0, 10) includes both ends, so the list
 * has 11 entries, LocationPlaceholder0 through LocationPlaceholder10.
 */
package app.categories.animation;

import app.ui.model.item.UiIdEntry;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PlaceholderLocations {
  public static final List<UiIdEntry> placeholderLocations;

  static {
    Iterable<Integer> range = new IntRange(0, 10);
    // An IntRange is not a Collection, so the default 10 is used as the initial capacity, and the
    // list grows to 11.
    ArrayList<UiIdEntry> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
    Iterator<Integer> iterator = range.iterator();
    while (iterator.hasNext()) {
      int it = ((IntIterator) iterator).nextInt();
      list.add(new UiIdEntry("LocationPlaceholder" + it));
    }
    placeholderLocations = list;
  }
}
