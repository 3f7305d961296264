package app.categories.list;

import android.widget.CheckBox;

import app.ui.dialog.UiExtensionsKt;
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
      u.f.a.g.a holder = (u.f.a.g.a)value;
      Intrinsics.checkNotNullParameter(holder, "$receiver");
      int scrimColor = UiExtensionsKt.getColorCompat(holder.u_3, R.color.colorTransparentBlack);
      // One shadow binder is shared by the check box listener and PayloadBinder, so clicks and
      // rebinds drive the same shadow.
      ShadowColorBinder shadowBinder = new ShadowColorBinder(holder);
      holder.a_4.setOnClickListener(new FollowClickListener(this, holder));
      ((CheckBox)holder.D(R.id.isSelectedCheckBox)).setOnClickListener(new CheckClickListener(this, holder, shadowBinder));
      holder.E(new PayloadBinder(this, holder, shadowBinder, scrimColor));
      return kotlin.Unit.INSTANCE;
   }

   public ViewHolderInitializer(kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function1 onDelete, kotlin.jvm.functions.Function2 onSelectChanged) {
      super(1);
      this.onClick = onClick;
      this.onDelete = onDelete;
      this.onSelectChanged = onSelectChanged;
   }
}
