/*
 * Turns a click into a vote on the owning LikeDislikeView, passing the clicked view along: variant
 * 0 votes LIKED and variant 1 votes DISLIKED. Any other variant throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import xyz.zentevia.spygame.common_ui.likedislike.LikeDislikeView;

public final class LikeDislikeClickListener implements View.OnClickListener {
    public final int variant;
    /**
     * Cast to LikeDislikeView on every click, so it must be one.
     */
    public final Object owner;

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        if (i != 0) {
            if (i == 1) {
                LikeDislikeView likeDislikeView = (LikeDislikeView) this.owner;
                Intrinsics.checkNotNullExpressionValue(view, "it");
                LikeDislikeView.onVoteClicked(likeDislikeView, view, LikeDislikeView.Vote.DISLIKED);
                return;
            }
            throw null;
        }
        LikeDislikeView likeDislikeView2 = (LikeDislikeView) this.owner;
        Intrinsics.checkNotNullExpressionValue(view, "it");
        LikeDislikeView.onVoteClicked(likeDislikeView2, view, LikeDislikeView.Vote.LIKED);
    }

    public LikeDislikeClickListener(int variant, Object owner) {
        this.variant = variant;
        this.owner = owner;
    }
}
