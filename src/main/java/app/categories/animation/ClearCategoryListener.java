/*
 * Sends the selected locations to LocationDeletedHandler with the first argument true whichever
 * dialog button is pressed, the same path as entry 2 in CategoryMenuListener.
 */
package app.categories.animation;

import android.content.DialogInterface;

import xyz.zentevia.spygame.categories.presentation.cagegory.CategoryActivity;

public final class ClearCategoryListener implements DialogInterface.OnClickListener {
  public final CategoryActivity activity;

  public ClearCategoryListener(CategoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int id) {
    activity.withSelectedLocations(true, new LocationDeletedHandler(activity));
  }
}
