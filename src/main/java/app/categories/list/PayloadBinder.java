/*
 * Binds a local entry's row whenever the adapter binds it, and chooses how much to redraw from the
 * payload list. ViewHolderInitializer builds one instance per holder and passes in the holder, a
 * ShadowColorBinder and a scrim colour, so each bind reuses them. A selection payload refreshes
 * only the check box and its shadow. An empty list, or one holding neither marker, redraws the
 * title, vote, delete listener and background image. A list holding FullRebindPayload leaves the
 * views as they are.
 */
package app.categories.list;

import android.graphics.drawable.ColorDrawable;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import java.util.List;

import app.ui.gradient.RoundedCornersTransform;
import app.ui.dialog.UiExtensionsKt;
import app.ui.category.list.diff.FullRebindPayload;
import app.ui.category.list.diff.SelectionPayload;
import app.ui.model.item.UiEntryBase.LocalEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import xyz.zentevia.spygame.R;
import xyz.zentevia.spygame.common_ui.likedislike.LikeDislikeView;
import xyz.zentevia.spygame.common_ui.shadow.ShadowLayout;
import kotlin.jvm.internal.Intrinsics;

public final class PayloadBinder extends Lambda implements Function1 {
   public final ViewHolderInitializer binder;
   public final AdapterDelegateViewHolder holder;
   /**
    * ViewHolderInitializer hands this same instance to the check-box click listener, so a click
    * and a later bind set the shadow through one object.
    */
   public final ShadowColorBinder selectionAnimator;
   /**
    * Computed once per holder and handed to RoundedCornersTransform for the image overlay on every
    * full bind.
    */
   public final int scrimColor;

   @Override
   public Object invoke(Object value) {
      List payloads = (List)value;
      Intrinsics.checkNotNullParameter(payloads, "payloads");
      // RecyclerView can merge several payloads into one bind, so the code tests membership
      // instead of reading the first element. When FullRebindPayload is present, neither branch
      // runs and the row keeps its current content.
      if (!payloads.contains(FullRebindPayload.INSTANCE)) {
         if (payloads.contains(SelectionPayload.INSTANCE)) {
            // Only the selection changed: update the check box and its shadow.
            CheckBox checkBox = (CheckBox)this.holder.findViewById(R.id.isSelectedCheckBox);
            Intrinsics.checkNotNullExpressionValue(checkBox, "isSelectedCheckBox");
            // getItem is read on every bind, so the box shows the selection of the entry now at
            // this position.
            checkBox.setChecked(((LocalEntry)this.holder.getItem()).isSelected);
            ShadowColorBinder animator = this.selectionAnimator;
            ShadowLayout container = (ShadowLayout)this.holder.findViewById(R.id.isSelectedContainer);
            Intrinsics.checkNotNullExpressionValue(container, "isSelectedContainer");
            animator.setShadowState(container, ((LocalEntry)this.holder.getItem()).isSelected);
         } else {
            // An empty payload list lands here: a DiffUtil null payload or a plain bind delivers
            // one. So does a list with neither marker. Every view is then set from the entry.
            CheckBox checkBox = (CheckBox)this.holder.findViewById(R.id.isSelectedCheckBox);
            Intrinsics.checkNotNullExpressionValue(checkBox, "isSelectedCheckBox");
            checkBox.setChecked(((LocalEntry)this.holder.getItem()).isSelected);
            ShadowColorBinder animator = this.selectionAnimator;
            ShadowLayout container = (ShadowLayout)this.holder.findViewById(R.id.isSelectedContainer);
            Intrinsics.checkNotNullExpressionValue(container, "isSelectedContainer");
            animator.setShadowState(container, ((LocalEntry)this.holder.getItem()).isSelected);
            TextView titleView = (TextView)this.holder.findViewById(R.id.titleView);
            Intrinsics.checkNotNullExpressionValue(titleView, "titleView");
            titleView.setText(((LocalEntry)this.holder.getItem()).title);
            ((LikeDislikeView)this.holder.findViewById(R.id.likeDislikeView)).setCurrentState(((LocalEntry)this.holder.getItem()).likeStatus);
            ((ImageView)this.holder.findViewById(R.id.deleteButton)).setOnClickListener(new DeleteClickListener(this));
            // Load the image with a gradient overlay; the entry colour (or the default category colour)
            // serves as placeholder and error drawable.
            Integer placeholderColor;
            Integer errorColor;
            // CenterCrop runs before RoundedCornersTransform, so the overlay is applied to the
            // already cropped bitmap.
            com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(this.holder.getContext()).load(((LocalEntry)this.holder.getItem()).backgroundImageUrl)
                  .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCornersTransform(this.scrimColor, 0, RoundedCornersTransform.CornerType.BL_TR, RoundedCornersTransform.Layer.FOREGROUND))
                  .placeholder(new ColorDrawable((placeholderColor = ((LocalEntry)this.holder.getItem()).color) != null ? placeholderColor.intValue()
                        : UiExtensionsKt.getColorCompat(this.holder.getContext(), R.color.colorCategory)))
                  .error(new ColorDrawable((errorColor = ((LocalEntry)this.holder.getItem()).color) != null ? errorColor.intValue()
                        : UiExtensionsKt.getColorCompat(this.holder.getContext(), R.color.colorCategory)));
            // Cross-fades from the colour placeholder to the loaded image instead of swapping it
            // in at once.
            request.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade());
            // into starts the load. Glide clears any earlier request on the same ImageView, so
            // quick rebinds do not leave an older image on screen.
            Intrinsics.checkNotNullExpressionValue(request.into((ImageView)this.holder.findViewById(R.id.imageBackground)),
                  "Glide.with(context)\n    \u2026   .into(imageBackground)");
         }
      }

      return Unit.INSTANCE;
   }

   public PayloadBinder(ViewHolderInitializer binder, AdapterDelegateViewHolder holder, ShadowColorBinder selectionAnimator, int scrimColor) {
      // Arity 1: the adapter calls invoke with the payload list on each bind.
      super(1);
      this.binder = binder;
      this.holder = holder;
      this.selectionAnimator = selectionAnimator;
      this.scrimColor = scrimColor;
   }
}
