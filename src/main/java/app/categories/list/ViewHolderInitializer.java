package app.categories.list;

import android.widget.CheckBox;

import app.ui.dialog.UiExtensionsKt;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import xyz.zentevia.spygame.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs once per view holder. It attaches the row and check box listeners and installs one
 * PayloadBinder for later binds.
 */
public final class ViewHolderInitializer extends Lambda implements Function1 {
   public final kotlin.jvm.functions.Function1 onDelete;
   public final kotlin.jvm.functions.Function2 onSelectChanged;
   public final kotlin.jvm.functions.Function1 onClick;

   @Override
   public Object invoke(Object value) {
      AdapterDelegateViewHolder holder = (AdapterDelegateViewHolder)value;
      Intrinsics.checkNotNullParameter(holder, "$receiver");
      int scrimColor = UiExtensionsKt.getColorCompat(holder.getContext(), R.color.colorTransparentBlack);
      // One shadow binder is shared by the check box listener and PayloadBinder, so clicks and
      // rebinds drive the same shadow.
      ShadowColorBinder shadowBinder = new ShadowColorBinder(holder);
      holder.itemView.setOnClickListener(new FollowClickListener(this, holder));
      ((CheckBox)holder.findViewById(R.id.isSelectedCheckBox)).setOnClickListener(new CheckClickListener(this, holder, shadowBinder));
      holder.bind(new PayloadBinder(this, holder, shadowBinder, scrimColor));
      return kotlin.Unit.INSTANCE;
   }

   public ViewHolderInitializer(kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function1 onDelete, kotlin.jvm.functions.Function2 onSelectChanged) {
      super(1);
      this.onClick = onClick;
      this.onDelete = onDelete;
      this.onSelectChanged = onSelectChanged;
   }
}
