/*
 * Sets up a category row's view holder. It resolves the scrim colour and creates one
 * ShadowColorBinder. It gives that binder to both the check-box listener and PayloadBinder, so
 * clicks and binds drive the same shadow state. It then installs PayloadBinder through holder.bind
 * for all later binds. The listeners reach the three callbacks through this instance.
 */
package app.categories.list;

import android.widget.CheckBox;

import app.ui.dialog.UiExtensionsKt;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import xyz.zentevia.spygame.R;
import kotlin.jvm.internal.Intrinsics;

public final class ViewHolderInitializer extends Lambda implements Function1 {
   public final Function1 onDelete;
   public final Function2 onSelectChanged;
   public final Function1 onClick;

   @Override
   public Object invoke(Object value) {
      AdapterDelegateViewHolder holder = (AdapterDelegateViewHolder)value;
      Intrinsics.checkNotNullParameter(holder, "$receiver");
      int scrimColor = UiExtensionsKt.getColorCompat(holder.getContext(), R.color.colorTransparentBlack);
      ShadowColorBinder shadowBinder = new ShadowColorBinder(holder);
      // Row and check-box listeners are attached here, not in PayloadBinder. The delete button's
      // listener is the one set again on each full bind.
      holder.itemView.setOnClickListener(new FollowClickListener(this, holder));
      ((CheckBox)holder.findViewById(R.id.isSelectedCheckBox)).setOnClickListener(new CheckClickListener(this, holder, shadowBinder));
      holder.bind(new PayloadBinder(this, holder, shadowBinder, scrimColor));
      return Unit.INSTANCE;
   }

   public ViewHolderInitializer(Function1 onClick, Function1 onDelete, Function2 onSelectChanged) {
      super(1);
      this.onClick = onClick;
      this.onDelete = onDelete;
      this.onSelectChanged = onSelectChanged;
   }
}
