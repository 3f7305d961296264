/*
 * Click handler for the category's selected checkbox. Each click recolors the surrounding shadow
 * container from the new checked state, dispatches a CategoryStateAction.Checked with the category
 * id and that state to the presenter store, then plays the toggle animation. The activity is
 * reached through the CheckBoxBinder that created this listener, and the binder's view is used
 * only to resolve colors.
 */
package app.categories.animation;

import android.view.View;
import android.widget.CheckBox;

import java.util.Objects;

import app.categories.list.CategoryStateAction;
import app.redux.Store;
import app.ui.dialog.UiExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import xyz.zentevia.spygame.R;
import xyz.zentevia.spygame.categories.presentation.cagegory.CategoryActivity;
import xyz.zentevia.spygame.common_ui.shadow.ShadowLayout;

public final class SelectedCheckListener implements View.OnClickListener {
   public final CheckBoxBinder binder;
   public final View view;

   public SelectedCheckListener(CheckBoxBinder binder, View view) {
      this.binder = binder;
      this.view = view;
   }

   @Override
   public final void onClick(View clicked) {
      ShadowLayout container = (ShadowLayout)this.binder.activity.findViewCached(R.id.isSelectedContainer);
      CheckBox checkBox = (CheckBox)this.binder.activity.findViewCached(R.id.isSelectedCheckBox);
      Intrinsics.checkNotNullExpressionValue(checkBox, "isSelectedCheckBox");
      View colorView;
      int colorRes;
      // A CheckBox has already flipped its state when onClick runs, so this reads the new state:
      // checked gives the like-tinted shadow, unchecked the dark transparent one.
      if(checkBox.isChecked()) {
         colorView = this.view;
         colorRes = R.color.colorLikeTransparent10;
      } else {
         colorView = this.view;
         colorRes = R.color.colorTransparentBlack30;
      }

      container.setShadowColor(UiExtensionsKt.colorOf(colorView, colorRes));
      CategoryPresenter viewModel = this.binder.activity.getViewModel();
      String id = CategoryActivity.requireCategory(this.binder.activity).getId();
      CheckBox selectedBox = (CheckBox)this.binder.activity.findViewCached(R.id.isSelectedCheckBox);
      Intrinsics.checkNotNullExpressionValue(selectedBox, "isSelectedCheckBox");
      boolean checked = selectedBox.isChecked();
      Objects.requireNonNull(viewModel);
      Intrinsics.checkNotNullParameter(id, "id");
      Store<CategoryState> store = viewModel.store;
      // Reaching this branch throws, so neither the dispatch nor the animation below happens.
      if(store == null) {
         Intrinsics.throwUninitializedPropertyAccessException("store");
         throw null;
      }
      store.dispatch(new CategoryStateAction.Checked(id, checked));
      selectedBox = (CheckBox)this.binder.activity.findViewCached(R.id.isSelectedCheckBox);
      Intrinsics.checkNotNullExpressionValue(selectedBox, "isSelectedCheckBox");
      // The animation runs last, only after the dispatch has gone through.
      UiExtensionsKt.animateToggle(selectedBox);
   }
}
