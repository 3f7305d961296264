/*
 * Two-argument callback that turns a category checkbox change into a CategoryToggle action
 * dispatched on the activity's presenter store. Each call reads the presenter fresh from the
 * activity, so it always uses whatever presenter the activity holds at that moment.
 */
package app.categories.animation;

import java.util.Objects;

import app.redux.Store;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import xyz.zentevia.spygame.categories.presentation.cagegory.CategoryActivity;

public final class CategoryToggleHandler extends Lambda<Unit> implements Function2<String, Boolean, Unit> {
   public final CategoryActivity activity;

   public CategoryToggleHandler(CategoryActivity activity) {
      super(2);
      this.activity = activity;
   }

   @Override
   public Unit invoke(String id, Boolean checked) {
      Intrinsics.checkNotNullParameter(id, "id");
      CategoryPresenter viewModel = this.activity.getViewModel();
      Objects.requireNonNull(viewModel);
      Intrinsics.checkNotNullParameter(id, "id");
      Store<CategoryState> store = viewModel.store;
      // The store field may still be unset here; this branch then throws an uninitialized-property
      // exception naming store, so the toggle is never silently dropped.
      if(store == null) {
         Intrinsics.throwUninitializedPropertyAccessException("store");
         throw null;
      }
      store.dispatch(new CategoryToggle(id, checked));
      return Unit.INSTANCE;
   }
}
