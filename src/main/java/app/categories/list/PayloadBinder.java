package app.categories.list;

import android.graphics.drawable.ColorDrawable;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import app.ui.gradient.RoundedCornersTransform;
import app.ui.dialog.UiExtensionsKt;
import app.ui.category.list.diff.FullRebindPayload;
import app.ui.category.list.diff.SelectionPayload;
import app.ui.model.item.UiEntryBase.LocalEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import xyz.zentevia.spygame.R;
import xyz.zentevia.spygame.common_ui.likedislike.LikeDislikeView;
import xyz.zentevia.spygame.common_ui.shadow.ShadowLayout;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds one list row from the payloads it is handed. One instance is made per view holder, and
 * each bind reads that holder's current entry.
 */
public final class PayloadBinder extends Lambda implements Function1 {
   public final ViewHolderInitializer binder;
   public final u.f.a.g.a holder;
   public final ShadowColorBinder selectionAnimator;
   /**
    * Overlay colour for the image transform, resolved once per holder rather than on every bind.
    */
   public final int scrimColor;

   @Override
   public Object invoke(Object value) {
      List payloads = (List)value;
      Intrinsics.checkNotNullParameter(payloads, "payloads");
      if (!payloads.contains(FullRebindPayload.INSTANCE)) {
         // With SelectionPayload present, only the check box and shadow change. The title, votes,
         // delete listener and image are left as they are.
         if (payloads.contains(SelectionPayload.INSTANCE)) {
            // Only the selection changed: update the check box and its shadow.
            CheckBox checkBox = (CheckBox)this.holder.D(R.id.isSelectedCheckBox);
            Intrinsics.checkNotNullExpressionValue(checkBox, "isSelectedCheckBox");
            checkBox.setChecked(((LocalEntry)this.holder.F()).isSelected);
            ShadowColorBinder animator = this.selectionAnimator;
            ShadowLayout container = (ShadowLayout)this.holder.D(R.id.isSelectedContainer);
            Intrinsics.checkNotNullExpressionValue(container, "isSelectedContainer");
            animator.setShadowState(container, ((LocalEntry)this.holder.F()).isSelected);
         } else {
            // Any other payload list, including an empty one, rebinds every view of the row and
            // sets a new delete listener.
            CheckBox checkBox = (CheckBox)this.holder.D(R.id.isSelectedCheckBox);
            Intrinsics.checkNotNullExpressionValue(checkBox, "isSelectedCheckBox");
            checkBox.setChecked(((LocalEntry)this.holder.F()).isSelected);
            ShadowColorBinder animator = this.selectionAnimator;
            ShadowLayout container = (ShadowLayout)this.holder.D(R.id.isSelectedContainer);
            Intrinsics.checkNotNullExpressionValue(container, "isSelectedContainer");
            animator.setShadowState(container, ((LocalEntry)this.holder.F()).isSelected);
            TextView titleView = (TextView)this.holder.D(R.id.titleView);
            Intrinsics.checkNotNullExpressionValue(titleView, "titleView");
            titleView.setText(((LocalEntry)this.holder.F()).title);
            ((LikeDislikeView)this.holder.D(R.id.likeDislikeView)).setCurrentState(((LocalEntry)this.holder.F()).likeStatus);
            ((ImageView)this.holder.D(R.id.deleteButton)).setOnClickListener(new DeleteClickListener(this));
            // Load the image with a gradient overlay; the entry colour (or the default category colour)
            // serves as placeholder and error drawable.
            Integer placeholderColor;
            // Both drawables fall back to R.color.colorCategory when the entry has no colour, so a
            // null Integer is never unboxed.
            Integer errorColor;
            // RoundedCornersTransform gets scrimColor and the BL_TR corner type. The placeholder
            // and error drawables use the same colour rule.
            com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(this.holder.u_3).load(((LocalEntry)this.holder.F()).backgroundImageUrl)
                  .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCornersTransform(this.scrimColor, 0, RoundedCornersTransform.CornerType.BL_TR, RoundedCornersTransform.Layer.FOREGROUND))
                  .placeholder(new ColorDrawable((placeholderColor = ((LocalEntry)this.holder.F()).color) != null ? placeholderColor.intValue()
                        : UiExtensionsKt.getColorCompat(this.holder.u_3, R.color.colorCategory)))
                  .error(new ColorDrawable((errorColor = ((LocalEntry)this.holder.F()).color) != null ? errorColor.intValue()
                        : UiExtensionsKt.getColorCompat(this.holder.u_3, R.color.colorCategory)));
            request.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade());
            Intrinsics.checkNotNullExpressionValue(request.into((ImageView)this.holder.D(R.id.imageBackground)),
                  "Glide.with(context)\n    \u2026   .into(imageBackground)");
         }
      }

      return kotlin.Unit.INSTANCE;
   }

   public PayloadBinder(ViewHolderInitializer binder, u.f.a.g.a holder, ShadowColorBinder selectionAnimator, int scrimColor) {
      super(1);
      this.binder = binder;
      this.holder = holder;
      this.selectionAnimator = selectionAnimator;
      this.scrimColor = scrimColor;
   }
}
