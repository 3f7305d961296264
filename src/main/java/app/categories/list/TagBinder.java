/*
 * Bind callback for a tag item: it writes the tag's name into tagTextView and colors the tagView
 * background light when the tag is selected and dark otherwise. It receives the payload list but
 * ignores its contents, so every bind redraws both the text and the color.
 */
package app.categories.list;

import android.widget.TextView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import java.util.List;

import app.ui.dialog.UiExtensionsKt;
import app.ui.model.item.UiCategoryTag;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import xyz.zentevia.spygame.R;
import xyz.zentevia.spygame.common_ui.shadow.ShadowLayout;

public final class TagBinder extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
   public final AdapterDelegateViewHolder holder;

   public TagBinder(AdapterDelegateViewHolder holder) {
      super(1);
      this.holder = holder;
   }

   @Override
   public Unit invoke(List<? extends Object> o) {
      Intrinsics.checkNotNullParameter((List)o, "it");
      TextView tagTextView = (TextView)this.holder.findViewById(R.id.tagTextView);
      Intrinsics.checkNotNullExpressionValue(tagTextView, "tagTextView");
      tagTextView.setText(((UiCategoryTag)this.holder.getItem()).name);
      int colorRes;
      // The color is chosen again on every bind, so a recycled holder never keeps the previous
      // tag's selected color.
      if(((UiCategoryTag)this.holder.getItem()).isSelected) {
         colorRes = R.color.colorPrimaryLight;
      } else {
         colorRes = R.color.colorPrimaryDark;
      }

      ((ShadowLayout)this.holder.findViewById(R.id.tagView)).setBackgroundColor(UiExtensionsKt.getColorCompat(this.holder.getContext(), colorRes));
      return Unit.INSTANCE;
   }
}
