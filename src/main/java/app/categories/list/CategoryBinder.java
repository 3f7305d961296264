/*
 * Binds one remote category row from the holder's current item, either fully or only its download
 * state. It is created once per holder with a card color and a placeholder drawable, and it runs
 * with the payload list on every bind. A full bind sets the title, the like/dislike bar, the
 * download state and a background image loaded through Glide. A partial bind only refreshes the
 * download state.
 */
package app.categories.list;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import java.util.List;

import app.ui.gradient.RoundedCornersTransform;
import app.ui.category.list.diff.FullRebindPayload;
import app.ui.model.item.UiEntryBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import xyz.zentevia.spygame.R;
import xyz.zentevia.spygame.common_ui.ContentStateView;
import xyz.zentevia.spygame.common_ui.likedislike.RateBarView;

public final class CategoryBinder extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
    /**
     * Color passed to RoundedCornersTransform for the BL_TR corners on its foreground layer.
     */
    public final int cardColor;
    public final AdapterDelegateViewHolder holder;
    public final ColorDrawable placeholderDrawable;

    public CategoryBinder(AdapterDelegateViewHolder holder, int cardColor, ColorDrawable placeholderDrawable) {
        super(1);
        this.holder = holder;
        this.cardColor = cardColor;
        this.placeholderDrawable = placeholderDrawable;
    }

    @Override
    public Unit invoke(List<? extends Object> list) {
        List<? extends Object> list2 = list;
        Intrinsics.checkNotNullParameter(list2, "payloads");
        // An empty payload list takes this full path. When FullRebindPayload is among the
        // payloads, only the content state button is updated, and the title, ratings and image
        // stay as they were.
        if (!list2.contains(FullRebindPayload.INSTANCE)) {
            TextView textView = (TextView) this.holder.findViewById(R.id.titleView);
            Intrinsics.checkNotNullExpressionValue(textView, "titleView");
            textView.setText(((UiEntryBase.RemoteEntry) this.holder.getItem()).title);
            RateBarView rateBarView = (RateBarView) this.holder.findViewById(R.id.rateBarView);
            int likesCount = ((UiEntryBase.RemoteEntry) this.holder.getItem()).likesCount;
            int dislikesCount = ((UiEntryBase.RemoteEntry) this.holder.getItem()).dislikesCount;
            int total = dislikesCount + likesCount;
            // The bar is hidden while there are no votes
            if (total == 0) {
                // Gone rather than invisible, so the bar takes no space.
                rateBarView.setVisibility(View.GONE);
            } else {
                // Casting to float before dividing avoids integer division. With 3 likes and 1
                // dislike the like ratio is 3/4 = 0.75 and the dislike ratio is the remainder
                // 0.25, whereas int division would give 0.
                rateBarView.dislikeRatio = 1.0F - (rateBarView.likeRatio = (float) likesCount / total);
                // The ratios are assigned as fields directly, so the bar must be told to redraw.
                rateBarView.invalidate();
                rateBarView.setVisibility(View.VISIBLE);
            }
            ((ContentStateView) this.holder.findViewById(R.id.contentStateButton)).setState(((UiEntryBase.RemoteEntry) this.holder.getItem()).downloadingState);
            // Placeholder and error use the same drawable, so a row shows the plain category color
            // both while loading and when the image fails.
            com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(this.holder.getContext()).load(((UiEntryBase.RemoteEntry) this.holder.getItem()).backgroundImageUrl).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCornersTransform(this.cardColor, 0, RoundedCornersTransform.CornerType.BL_TR, RoundedCornersTransform.Layer.FOREGROUND)).placeholder(this.placeholderDrawable).error(this.placeholderDrawable);
            request.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade());
            Intrinsics.checkNotNullExpressionValue(request.into((ImageView) this.holder.findViewById(R.id.imageBackground)), "Glide.with(context)\n    \u2026   .into(imageBackground)");
        } else {
            ((ContentStateView) this.holder.findViewById(R.id.contentStateButton)).setState(((UiEntryBase.RemoteEntry) this.holder.getItem()).downloadingState);
        }
        return Unit.INSTANCE;
    }
}
