/*
 * Reacts to every button of the dialog the same way, since the pressed id is ignored. The
 * presenter's store must be initialized, or UninitializedPropertyAccessException is thrown before
 * any dispatch or report. In CategoryReducer, a CategoryAdded action sets the category's
 * downloading state to LOADING.
 */
package app.categories.animation;

import android.content.DialogInterface;

import com.yandex.metrica.YandexMetrica;

import app.redux.Store;
import app.ui.category.intent.CategoryUpdate;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import xyz.zentevia.spygame.categories.presentation.cagegory.CategoryActivity;

/**
 * Deletes the whole category. It dispatches CategoryAdded for the presenter's category id, then
 * reports a "Deleted" event keyed by that same id.
 */
public final class DeleteCategoryListener implements DialogInterface.OnClickListener {
  public final CategoryActivity activity;

  public DeleteCategoryListener(CategoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int id) {
    CategoryPresenter presenter = activity.getPresenter();
    Store<CategoryState> store = presenter.store;
    if (store == null) {
      Intrinsics.throwUninitializedPropertyAccessException("store");
      throw null;
    }
    store.dispatch(new CategoryUpdate.CategoryAdded(presenter.getCategoryId()));
    // The id is read again after dispatching; a null id fails this check, and then no event is
    // reported.
    String categoryId = presenter.getCategoryId();
    Intrinsics.checkNotNullParameter(categoryId, "id");
    YandexMetrica.reportEvent("Category", MapsKt.mapOf(new Pair<>("Deleted", categoryId)));
  }
}
