/*
 * Adapter-delegate predicate that claims an item only when it is a UiLocation, ignoring the list
 * and the position.
 */
package app.categories.animation;

import java.util.List;

import app.ui.model.item.UiLocation;
import app.ui.category.list.Identifiable;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationMatcher extends Lambda<Boolean> implements Function3<Identifiable, List<? extends Identifiable>, Integer, Boolean> {
  public static final LocationMatcher INSTANCE = new LocationMatcher();

  public LocationMatcher() {
    super(3);
  }

  @Override
  public Boolean invoke(Identifiable item, List<? extends Identifiable> items, Integer position) {
    // A null position still fails here with NullPointerException from the unboxing.
    position.intValue();
    Intrinsics.checkNotNullParameter(items, "<anonymous parameter 1>");
    return item instanceof UiLocation;
  }
}
