/*
 * Actions about a category's like or dislike vote, each holding a LikeDislikeView.Vote. The
 * constructors throw if any argument is null.
 */
package app.ui.category.intent;

import app.redux.Action;
import xyz.zentevia.spygame.common_ui.likedislike.LikeDislikeView.Vote;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CategoryLikeAction implements Action {
   /**
    * The marker argument is ignored; both subclasses pass null.
    */
   public CategoryLikeAction(DefaultConstructorMarker marker) {}

   public static final class CategoryLikeChanged extends CategoryLikeAction {
      public final String categoryId;
      public final Vote likeStatus;

      public CategoryLikeChanged(String categoryId, Vote likeStatus) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(categoryId, "categoryId");
         Intrinsics.checkNotNullParameter(likeStatus, "likeStatus");
         this.categoryId = categoryId;
         this.likeStatus = likeStatus;
      }
   }

   public static final class CategoryLikeStateSet extends CategoryLikeAction {
      public final Vote state;

      /**
       * A null categoryId still throws here, yet only the state is stored. Consumers therefore
       * cannot read which category the vote belongs to.
       */
      public CategoryLikeStateSet(String categoryId, Vote state) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(categoryId, "categoryId");
         Intrinsics.checkNotNullParameter(state, "state");
         this.state = state;
      }
   }
}
