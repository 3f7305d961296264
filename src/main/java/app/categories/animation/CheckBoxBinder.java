/*
 * Binding callback that, run on a view, wires the activity's isSelectedCheckBox to a new
 * SelectedCheckListener. That listener keeps the passed view and later uses it to resolve shadow
 * colors.
 */
package app.categories.animation;

import android.view.View;
import android.widget.CheckBox;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import xyz.zentevia.spygame.R;
import xyz.zentevia.spygame.categories.presentation.cagegory.CategoryActivity;

public final class CheckBoxBinder extends Lambda<Unit> implements Function1<View, Unit> {
   public final CategoryActivity activity;

   public CheckBoxBinder(CategoryActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Unit invoke(View view) {
      // Each call replaces the checkbox's click listener, so repeated binds leave one handler
      // rather than several.
      Intrinsics.checkNotNullParameter(view, "$receiver");
      ((CheckBox)this.activity.findViewCached(R.id.isSelectedCheckBox)).setOnClickListener(new SelectedCheckListener(this, view));
      return Unit.INSTANCE;
   }
}
