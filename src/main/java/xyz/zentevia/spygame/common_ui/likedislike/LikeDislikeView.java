/*
 * A two-icon like/dislike control that lays out a thumbs-up and a thumbs-down image side by side
 * and tints them by the current vote. A tap runs a short scale pulse on the pressed icon, tells
 * stateListener only if the vote changed, then stores the vote through setCurrentState, which
 * re-applies the tints. Colors, spacing and icon size come from XML attributes, with defaults
 * applied in the constructor.
 */
package xyz.zentevia.spygame.common_ui.likedislike;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import app.ui.dialog.UiExtensionsKt;

import app.ui.animation.UpdateListener;
import app.ui.animation.ScaleAnimatorListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.LikeDislikeClickListener;

import xyz.zentevia.spygame.R;

public final class LikeDislikeView extends ViewGroup {
    /**
     * May be null; it is called only from onVoteClicked and only when the vote differs from the
     * current one.
     */
    public Function1<? super Vote, Unit> stateListener;
    /**
     * updateTint maps this by ordinal, so Vote's declaration order matters.
     */
    public Vote currentState = Vote.UNKNOWN;
    public final ImageView likeView;
    public final ImageView dislikeView;
    public final int likeColor;
    public final int dislikeColor;
    public final int defaultColor;
    /**
     * Spacing and icon sizes are pixels taken from attributes, defaulting to 6dp and 30dp
     * converted to pixels.
     */
    public final int spacing;
    public final int iconWidth;
    public final int iconHeight;

    public LikeDislikeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        ImageView likeImage = new ImageView(context);
        likeImage.setImageResource(R.drawable.ic_thumb_up);
        this.likeView = likeImage;
        ImageView dislikeImage = new ImageView(context);
        dislikeImage.setImageResource(R.drawable.ic_thumb_down);
        this.dislikeView = dislikeImage;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.LikeDislikeView, 0, 0);
        this.likeColor = obtainStyledAttributes.getColor(R.styleable.LikeDislikeView_ldLikeColor, Color.GREEN);
        this.dislikeColor = obtainStyledAttributes.getColor(R.styleable.LikeDislikeView_ldDislikeColor, Color.RED);
        this.defaultColor = obtainStyledAttributes.getColor(R.styleable.LikeDislikeView_ldNeutralColor, Color.WHITE);
        this.spacing = obtainStyledAttributes.getDimensionPixelSize(R.styleable.LikeDislikeView_ldIconSpacing, UiExtensionsKt.dpToPx(this, 6.0f));
        this.iconWidth = obtainStyledAttributes.getDimensionPixelSize(R.styleable.LikeDislikeView_ldIconWidth, UiExtensionsKt.dpToPx(this, 30.0f));
        this.iconHeight = obtainStyledAttributes.getDimensionPixelSize(R.styleable.LikeDislikeView_ldIconHeight, UiExtensionsKt.dpToPx(this, 30.0f));
        // The TypedArray is recycled once every attribute is read; reading it after this is not
        // allowed.
        obtainStyledAttributes.recycle();
        addView(this.likeView);
        addView(this.dislikeView);
        // Needs both children to exist; with the UNKNOWN default it gives both icons the neutral
        // color.
        updateTint();
        this.likeView.setOnClickListener(new LikeDislikeClickListener(0, this));
        this.dislikeView.setOnClickListener(new LikeDislikeClickListener(1, this));
    }

    /**
     * Pulse: 100 ms up to 1.1x scale, then 500 ms back to 1.0x with a decelerating ease, about 600
     * ms in total. The change check must run before setCurrentState, or the listener would never
     * fire. Tapping the already chosen vote still animates but does not notify.
     */
    public static final void onVoteClicked(LikeDislikeView likeDislikeView, View view, Vote vote) {
        // Short pulse of the pressed icon: grow quickly, then ease back
        ScaleAnimatorListener scaler = new ScaleAnimatorListener(view);
        ValueAnimator grow = ObjectAnimator.ofFloat(1.0f, 1.1f);
        grow.addUpdateListener(new UpdateListener(scaler));
        grow.setDuration(100);
        ValueAnimator shrink = ObjectAnimator.ofFloat(1.1f, 1.0f);
        shrink.addUpdateListener(new UpdateListener(scaler));
        shrink.setDuration(500);
        shrink.setInterpolator(new DecelerateInterpolator(2.0f));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(grow, shrink);
        animatorSet.start();
        if (likeDislikeView.currentState != vote) {
            Function1<? super Vote, Unit> listener = likeDislikeView.stateListener;
            if (listener != null) {
                listener.invoke(vote);
            }
        }
        likeDislikeView.setCurrentState(vote);
    }

    public final void updateTint() {
        // UNKNOWN (0) tints both icons neutral; LIKED (1) tints the like icon and clears the
        // dislike tint; DISLIKED (2) does the reverse. A cleared tint shows the drawable's own
        // colors, not defaultColor.
        int ordinal = this.currentState.ordinal();
        if (ordinal == 0) {
            this.likeView.setImageTintList(ColorStateList.valueOf(this.defaultColor));
            this.dislikeView.setImageTintList(ColorStateList.valueOf(this.defaultColor));
        } else if (ordinal != 1) {
            if (ordinal == 2) {
                this.dislikeView.setImageTintList(ColorStateList.valueOf(this.dislikeColor));
                this.likeView.setImageTintList(null);
            }
        } else {
            this.likeView.setImageTintList(ColorStateList.valueOf(this.likeColor));
            this.dislikeView.setImageTintList(null);
        }
    }

    public final Vote getCurrentState() {
        return this.currentState;
    }

    public final Function1<Vote, Unit> getStateListener() {
        return (Function1<Vote, Unit>) this.stateListener;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Positions are left from padding start. Example with no padding, iconWidth 90 and spacing
        // 18: like spans 0 to 90 and dislike spans 108 to 198, both from the top padding down by
        // iconHeight.
        if (changed) {
            this.likeView.layout(getPaddingStart(), getPaddingTop(), getPaddingStart() + this.iconWidth, getPaddingTop() + this.iconHeight);
            this.dislikeView.layout(getPaddingStart() + this.iconWidth + this.spacing, getPaddingTop(), (this.iconWidth * 2) + getPaddingStart() + this.spacing, getPaddingTop() + this.iconHeight);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Despite the names, this is start padding plus content width, and paddingEnd below is the
        // full desired width. Example: 10 px padding on each side, iconWidth 90, spacing 18 gives
        // 10+180+18+10 = 218 wide and 10+90+10 = 110 tall. resolveSize lets the parent's spec cap
        // or override both.
        int paddingStart = getPaddingStart() + (this.iconWidth * 2) + this.spacing;
        int paddingTop = getPaddingTop() + this.iconHeight + getPaddingBottom();
        int paddingEnd = getPaddingEnd() + paddingStart;
        setMeasuredDimension(ViewGroup.resolveSize(paddingEnd, widthMeasureSpec), ViewGroup.resolveSize(paddingTop, heightMeasureSpec));
    }

    public final void setCurrentState(Vote vote) {
        this.currentState = vote;
        updateTint();
    }

    public final void setStateListener(Function1<? super Vote, Unit> listener) {
        this.stateListener = listener;
    }

    public enum Vote {
        UNKNOWN,
        LIKED,
        DISLIKED
    }
}
