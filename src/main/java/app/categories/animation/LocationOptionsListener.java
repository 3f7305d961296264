/*
 * Handles the options dialog for one location. Entry 0 deletes the location through the presenter
 * and then reports a "Location" analytics event keyed by category title and location name. Entry 1
 * opens an input dialog prefilled with the current name, and every other index opens the roles
 * dialog for the location.
 */
package app.categories.animation;

import android.content.DialogInterface;

import com.yandex.metrica.YandexMetrica;

import java.util.Objects;

import app.ui.dialog.UiExtensions;
import app.ui.model.item.UiLocation;
import app.ui.input.InputDialogBuilder;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import xyz.zentevia.spygame.R;
import xyz.zentevia.spygame.categories.presentation.cagegory.CategoryActivity;

public final class LocationOptionsListener implements DialogInterface.OnClickListener {
  public final UiLocation location;
  public final CategoryActivity activity;

  public LocationOptionsListener(CategoryActivity activity, UiLocation location) {
    this.activity = activity;
    this.location = location;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (which) {
      case 0:
        // Deletion takes a list of ids, so the single id is wrapped in a one-element list; if this
        // call throws, no event is reported.
        activity.getPresenter().deleteLocations(CollectionsKt.listOf(location.getId()));
        final String locationName = location.getName();
        final String categoryName = CategoryActivity.requireCategory(activity).getTitle();
        Intrinsics.checkNotNullParameter(locationName, "location");
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        YandexMetrica.reportEvent("Location", MapsKt.mapOf(
            new Pair<>("Deleted", MapsKt.mapOf(new Pair<>(categoryName, locationName))))
        );
        break;

      case 1:
        // Fails with NullPointerException before the builder is created if no activity was given.
        Objects.requireNonNull(activity);
        // Text entered in the dialog goes to RenameLocationHandler, which ignores an empty name.
        InputDialogBuilder builder = new InputDialogBuilder(activity, location.getName(), false,
            new RenameLocationHandler(activity, location), 4);
        builder.setTitle(activity.getString(R.string.location));
        // Checks that setTitle returned a builder before it is shown.
        Intrinsics.checkNotNullExpressionValue(builder, "AlertDialogInputBuilder(\u2026tring(R.string.location))");
        UiExtensions.showCustomDialogOf(builder);
        break;

      default:
        // Covers index 2 and any other value.
        activity.showRolesDialog(location);
        break;
    }
  }

}
