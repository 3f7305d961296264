/*
 * One-shot layout listener that sets the activity's info text view to the Y offset given by
 * CategoryActivity.getInfoViewOffset.
 */
package app.categories.animation;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import xyz.zentevia.spygame.R;
import xyz.zentevia.spygame.categories.presentation.cagegory.CategoryActivity;

public final class InfoViewLayoutListener implements View.OnLayoutChangeListener {
   public final CategoryActivity activity;

   public InfoViewLayoutListener(CategoryActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      Intrinsics.checkNotNullParameter(view, "view");
      // Removing itself first makes this run only on the first layout change; otherwise every
      // later layout pass would reset the info view's Y position.
      view.removeOnLayoutChangeListener(this);
      TextView infoView = (TextView)this.activity.findViewCached(R.id.infoView);
      Intrinsics.checkNotNullExpressionValue(infoView, "infoView");
      infoView.setY(CategoryActivity.getInfoViewOffset(this.activity));
   }
}
