/*
 * Turns a nullable integer vote into a LikeDislikeView vote: 1 is LIKED, 0 is DISLIKED, and null
 * or any other number, such as 2 or -1, is UNKNOWN.
 */
package category.mapping;

import xyz.zentevia.spygame.common_ui.likedislike.LikeDislikeView;

public final class LikeStatusMapper {
    public final LikeDislikeView.Vote toLikeStatus(final Integer likeStatus) {
        if (likeStatus != null && likeStatus == 1) {
            return LikeDislikeView.Vote.LIKED;
        } else if (likeStatus != null && likeStatus == 0) {
            return LikeDislikeView.Vote.DISLIKED;
        } else {
            return LikeDislikeView.Vote.UNKNOWN;
        }
    }
}
