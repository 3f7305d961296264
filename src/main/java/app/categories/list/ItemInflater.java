/*
 * Shared stateless function that inflates a layout resource id into a new view for the given
 * parent.
 */
package app.categories.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemInflater extends Lambda<View> implements Function2<ViewGroup, Integer, View> {
   public static final ItemInflater INSTANCE = new ItemInflater();

   public ItemInflater() {
      super(2);
   }

   @Override
   public View invoke(ViewGroup parent, Integer layout) {
      int layoutId = ((Number)layout).intValue();
      Intrinsics.checkNotNullParameter(parent, "parent");
      // attachToRoot is false, so the view gets layout params from the parent without being added
      // to it; the caller decides when to attach it.
      View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026          false\n        )");
      return view;
   }
}
