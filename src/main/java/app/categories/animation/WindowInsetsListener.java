/*
 * Sizes the app bar to the top system inset plus a fixed extra height and remembers the last top
 * inset in a shared IntRef. A dispatch whose top inset matches the remembered one returns at once,
 * so unchanged insets cause no relayout. For example, a 24 px inset with extraHeight 56 makes the
 * bar 80 px tall.
 */
package app.categories.animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;
import xyz.zentevia.spygame.R;
import xyz.zentevia.spygame.categories.presentation.cagegory.CategoryActivity;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
  public final kotlin.jvm.internal.Ref.IntRef insetsHolder;
  public final int extraHeight;
  public final CategoryActivity activity;

  public WindowInsetsListener(CategoryActivity activity, kotlin.jvm.internal.Ref.IntRef insetsHolder, int extraHeight) {
    this.activity = activity;
    this.insetsHolder = insetsHolder;
    this.extraHeight = extraHeight;
  }

  @Override
  public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
    Intrinsics.checkNotNullExpressionValue(insets, "insets");
    if (insets.getSystemWindowInsetTop() == insetsHolder.element) return insets;
    insetsHolder.element = insets.getSystemWindowInsetTop();
    AppBarLayout appBar = (AppBarLayout) activity.findViewCached(R.id.appBar);
    Intrinsics.checkNotNullExpressionValue(appBar, "appBar");
    ViewGroup.LayoutParams params = appBar.getLayoutParams();
    params.height = insets.getSystemWindowInsetTop() + extraHeight;
    appBar = (AppBarLayout) activity.findViewCached(R.id.appBar);
    Intrinsics.checkNotNullExpressionValue(appBar, "appBar");
    // Setting the params again is what makes the view take the new height, because changing the
    // field alone does not request a layout.
    appBar.setLayoutParams(params);
    // The insets are returned as received, so they pass on unchanged.
    return insets;
  }
}
