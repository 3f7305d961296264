/*
 * Turns the index of the chosen menu entry into an action on the selected locations: 0 goes to
 * SaveLocationOrder, 1 to SelectedItemsHandler and 2 to LocationDeletedHandler. Only the deletion
 * passes true as the first argument, and any other index does nothing.
 */
package app.categories.animation;

import android.content.DialogInterface;

import xyz.zentevia.spygame.categories.presentation.cagegory.CategoryActivity;

public final class CategoryMenuListener implements DialogInterface.OnClickListener {
  public final CategoryActivity activity;

  public CategoryMenuListener(CategoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (which) {
      case 0:
        activity.withSelectedLocations(false, new SaveLocationOrder(activity));
        break;

      case 1:
        activity.withSelectedLocations(false, new SelectedItemsHandler(activity));
        break;

      case 2:
        activity.withSelectedLocations(true, new LocationDeletedHandler(activity));
        break;
    }
  }
}
