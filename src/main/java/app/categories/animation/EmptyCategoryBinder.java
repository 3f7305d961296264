/*
 * Holder setup for UiIdEntry rows that sets no listeners and registers no bind callback, so such
 * rows keep their inflated layout unchanged; it only checks that the holder is non-null.
 */
package app.categories.animation;

import app.ui.model.item.UiIdEntry;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyCategoryBinder extends Lambda<Unit> implements Function1<AdapterDelegateViewHolder<UiIdEntry>, Unit> {
  public static final EmptyCategoryBinder INSTANCE = new EmptyCategoryBinder();

  public EmptyCategoryBinder() {
    super(1);
  }

  @Override
  public Unit invoke(AdapterDelegateViewHolder<UiIdEntry> holder) {
    Intrinsics.checkNotNullParameter(holder, "$receiver");
    return Unit.INSTANCE;
  }
}
