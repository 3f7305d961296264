/*
 * Narrows the button container by the activity's buttonContainerOffset and records the narrowed
 * width in scrollOffset. It reads the measured width, so it must run after the container is
 * measured. For a measured width of 400 and an offset of 120, both scrollOffset and the layout
 * width become 280.
 */
package app.categories.animation;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import xyz.zentevia.spygame.R;
import xyz.zentevia.spygame.categories.presentation.cagegory.CategoryActivity;
import xyz.zentevia.spygame.common_ui.shadow.ShadowLayout;

public final class ButtonWidthUpdater implements Runnable {
  public final CategoryActivity activity;
  public final View view;

  @Override
  public final void run() {
    ShadowLayout buttonContainer = (ShadowLayout) activity.findViewCached(R.id.buttonContainer);
    Intrinsics.checkNotNullExpressionValue(buttonContainer, "buttonContainer");
    int width = buttonContainer.getMeasuredWidth();
    CategoryActivity categoryActivity = activity;
    categoryActivity.scrollOffset = width - categoryActivity.buttonContainerOffset;
    ViewGroup.LayoutParams params = buttonContainer.getLayoutParams();
    int newWidth = buttonContainer.getMeasuredWidth();
    newWidth -= activity.buttonContainerOffset;
    params.width = newWidth;
    // The new params.width takes effect only on the layout pass that requestLayout schedules. Each
    // run subtracts from the current measured width, so a second run after relayout narrows the
    // container again.
    buttonContainer.requestLayout();
    buttonContainer.invalidate();
  }

  public ButtonWidthUpdater(View view, CategoryActivity activity) {
      this.view = view;
    this.activity = activity;
  }
}
