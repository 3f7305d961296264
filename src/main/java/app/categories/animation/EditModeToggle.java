package app.categories.animation;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.recyclerview.selection.SelectionTracker;
import app.ui.dialog.UiExtensions;
import kotlin.jvm.internal.Intrinsics;
import xyz.zentevia.spygame.R;
import xyz.zentevia.spygame.categories.presentation.cagegory.CategoryActivity;
import xyz.zentevia.spygame.common_ui.ContentStateView;

/**
 * Keeps both button tints and the transition animation in step with presenter.hasSelection(). Here editing
 * records which tint is currently applied.
 */
public final class EditModeToggle extends SelectionTracker.SelectionObserver<String> {
  public final int activeColor;
  public final SelectionTracker presenter;
  public final int inactiveColor;
  public final ObjectAnimator tintAnimator;
  public final ObjectAnimator fadeAnimator;
  public final CategoryActivity activity;
  public boolean editing;

  public EditModeToggle(SelectionTracker presenter,
                        ObjectAnimator tintAnimator,
                        ObjectAnimator fadeAnimator,
                        CategoryActivity activity) {
    this.presenter = presenter;
    this.tintAnimator = tintAnimator;
    this.fadeAnimator = fadeAnimator;
    this.activity = activity;
    activeColor = UiExtensions.getColorCompat(activity, R.color.colorYellow);
    // As an ARGB int, -1 is 0xFFFFFFFF, which is opaque white. It is the tint used outside edit
    // mode.
    inactiveColor = -1;
  }

  @Override
  public void onSelectionChanged() {
    // The editing checks make repeated calls with the same presenter.hasSelection() result do nothing. The
    // two animators start only on entering edit mode.
    if (presenter.hasSelection()) {
      if (editing) return;
      toggleEditMode();
      tintAnimator.start();
      fadeAnimator.start();
    } else {
      if (!editing) return;
      toggleEditMode();
    }
  }

  public final void toggleEditMode() {
    // The colour is chosen before editing flips at the end, so entering edit mode applies
    // activeColor.
    final int color = !editing
        ? activeColor
        : inactiveColor;
    ImageView editButton = (ImageView) activity.findViewCached(R.id.editButton);
    Intrinsics.checkNotNullExpressionValue(editButton, "editButton");
    editButton.setImageTintList(ColorStateList.valueOf(color));
    ImageView contentStateButton = (ContentStateView) activity.findViewCached(R.id.contentStateButton);
    Intrinsics.checkNotNullExpressionValue(contentStateButton, "contentStateButton");
    contentStateButton.setImageTintList(ColorStateList.valueOf(color));
    final int entering = !editing ? 1 : 0;
    if (activity.isAnimationEnabled() && !activity.isAnimationBlocked()) {
      // Runs from start to start + range when entering edit mode, and back when leaving it.
      int start = activity.scrollOffset;
      int range = activity.buttonContainerOffset;
      // With start 100 and range 40, entering gives ofInt(100, 140) and leaving gives ofInt(140,
      // 100).
      ValueAnimator animator = ValueAnimator.ofInt((entering ^ 1) * range + start, entering * range + start);
      animator.addUpdateListener(new ButtonContainerResizer(activity));
      animator.start();
    }
    // This flip happens even when the animation is skipped, so the state always follows the tint.
    editing = !editing;
  }
}
