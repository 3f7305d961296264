/*
 * Receives the selected location ids and dispatches them to the presenter's store as a
 * LocationIdsAction; CategoryMenuListener hands it over for entry 0. The store must be
 * initialized, or UninitializedPropertyAccessException is thrown and nothing is dispatched.
 */
package app.categories.animation;

import java.util.List;
import java.util.Objects;

import app.redux.Store;
import app.categories.list.LocationIdsAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import xyz.zentevia.spygame.categories.presentation.cagegory.CategoryActivity;

public final class SaveLocationOrder extends Lambda<Unit> implements Function1<List<? extends String>, Unit> {
  public final CategoryActivity activity;

  public SaveLocationOrder(CategoryActivity activity) {
    super(1);
    this.activity = activity;
  }

    @Override
    public Unit invoke(List<? extends String> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        CategoryPresenter presenter = activity.getPresenter();
        Objects.requireNonNull(presenter);
        Intrinsics.checkNotNullParameter(items, "locationIds");
        Store<CategoryState> store = presenter.store;
        if (store == null) {
            Intrinsics.throwUninitializedPropertyAccessException("store");
            throw null;
        }
        // The list is passed on as received, narrowed by an unchecked cast to List<String>.
        store.dispatch(new LocationIdsAction((List<String>) items));
        return Unit.INSTANCE;
    }
}
