/*
 * Bound reference to the activity's showRolesDialog: invoking it casts the argument to UiLocation,
 * checks it is non-null and opens that location's roles dialog on the bound activity. Unlike
 * LocationClickReference, it does not look at edit mode.
 */
package app.categories.animation;

import app.ui.model.item.UiLocation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import xyz.zentevia.spygame.categories.presentation.cagegory.CategoryActivity;

public final class RolesDialogReference extends FunctionReferenceImpl implements Function1 {
   public RolesDialogReference(CategoryActivity activity) {
      super(1, activity, CategoryActivity.class, "showRolesDialog",
            "showRolesDialog(Lxyz/sampledev/spygame/categories/domain/entity/UiLocation;)V", 0);
   }

   @Override
   public Object invoke(Object o) {
      UiLocation location = (UiLocation)o;
      Intrinsics.checkNotNullParameter(location, "p1");
      CategoryActivity activity = (CategoryActivity)this.receiver;
      int requestCode = CategoryActivity.REQUEST_CODE;
      activity.showRolesDialog(location);
      return Unit.INSTANCE;
   }
}
