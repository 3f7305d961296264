/*
 * Runs as a one-argument Kotlin callback on a list of item strings. The list is copied into a new
 * ArrayList before it reaches the dialog, so later changes to the caller's list do not affect it.
 * A null list throws before anything is shown.
 */
package app.categories.animation;

import app.dialogs.editors.CategoryDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import xyz.zentevia.spygame.categories.presentation.cagegory.CategoryActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a CategoryDialog from the given items and shows it with the activity's fragment manager.
 */
public final class SelectedItemsHandler extends Lambda<Unit> implements Function1<List<? extends String>, Unit> {
  public final CategoryActivity activity;

  @Override
  public final Unit invoke(List<? extends String> items) {
    Intrinsics.checkNotNullParameter(items, "items");
    CategoryDialog.Companion.newInstance(new ArrayList<>(items)).show(activity.getSupportFragmentManager(), null);
    return Unit.INSTANCE;
  }

  public SelectedItemsHandler(CategoryActivity activity) {
    super(1);
    this.activity = activity;
  }
}
