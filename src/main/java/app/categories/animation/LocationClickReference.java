/*
 * Bound reference to the activity's onLocationClicked, invoked with a tapped location. In editable
 * mode it shows a dark-styled dialog titled with the location name, offering delete, rename and
 * roles, and hands the choice to a LocationOptionsListener; otherwise it goes straight to the
 * roles dialog.
 */
package app.categories.animation;

import androidx.appcompat.app.AlertDialog;

import app.ui.dialog.UiExtensionsKt;
import app.ui.model.item.UiLocation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import xyz.zentevia.spygame.R;
import xyz.zentevia.spygame.categories.presentation.cagegory.CategoryActivity;

public final class LocationClickReference extends FunctionReferenceImpl implements Function1 {
   public LocationClickReference(CategoryActivity activity) {
      super(1, activity, CategoryActivity.class, "onLocationClicked",
            "onLocationClicked(Lxyz/sampledev/spygame/categories/domain/entity/UiLocation;)V", 0);
   }

   @Override
   public Object invoke(Object o) {
      UiLocation location = (UiLocation)o;
      Intrinsics.checkNotNullParameter(location, "p1");
      CategoryActivity activity = (CategoryActivity)this.receiver;
      int requestCode = CategoryActivity.REQUEST_CODE;
      if(activity.isEditable()) {
         // The order of these items fixes the index each choice reports to the listener: 0 is
         // delete, 1 rename, 2 roles, so reordering them changes which action each index means.
         String[] items = {activity.getString(R.string.delete),
               activity.getString(R.string.rename),
               activity.getString(R.string.roles)};
         AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogDark);
         String title = location.getName();
         builder.setTitle(title);
         LocationOptionsListener listener = new LocationOptionsListener(activity, location);
         builder.setItems(items, listener);
         Intrinsics.checkNotNullExpressionValue(builder, "AlertDialog.Builder(this\u2026      }\n                }");
         UiExtensionsKt.showDialog(builder);
      } else {
         // Categories that are not editable skip the options menu, so tapping a location can only
         // show its roles.
         activity.showRolesDialog(location);
      }
      return Unit.INSTANCE;
   }
}
