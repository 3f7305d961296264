/*
 * Callback that forwards a vote from LikeDislikeView to the category store. Each vote becomes a
 * CategoryLikeChanged action tagged with the presenter's current category id, so the action always
 * names the category the vote belongs to.
 */
package app.categories.animation;

import java.util.Objects;

import app.ui.category.intent.CategoryLikeAction;
import app.redux.Store;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import xyz.zentevia.spygame.categories.presentation.cagegory.CategoryActivity;
import xyz.zentevia.spygame.common_ui.likedislike.LikeDislikeView;

public final class LikeDislikeStateHandler extends Lambda<Unit> implements Function1<LikeDislikeView.Vote, Unit> {
   public final CategoryActivity activity;

   public LikeDislikeStateHandler(CategoryActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Unit invoke(LikeDislikeView.Vote state) {
      Intrinsics.checkNotNullParameter(state, "state");
      CategoryPresenter viewModel = this.activity.getViewModel();
      Objects.requireNonNull(viewModel);
      Intrinsics.checkNotNullParameter(state, "state");
      Store<CategoryState> store = viewModel.store;
      // An unset store throws an uninitialized-property exception naming store instead of dropping
      // the vote.
      if(store == null) {
         Intrinsics.throwUninitializedPropertyAccessException("store");
         throw null;
      }
      store.dispatch(new CategoryLikeAction.CategoryLikeChanged(viewModel.getCategoryId(), state));
      return Unit.INSTANCE;
   }
}
