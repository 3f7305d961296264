/*
 * Lets CategoryPresenter's location-adding step be passed around as a one-argument Kotlin
 * function. Each call dispatches a LocationSelectedAction built from the given location and the
 * presenter's category id. It then reads the category title from the store and reports the title
 * with the location as an analytics event. The presenter's store must be initialized first, or an
 * UninitializedPropertyAccessException is thrown before anything is dispatched or reported.
 */
package app.categories.animation;

import app.redux.Store;
import com.yandex.metrica.YandexMetrica;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class AddLocationHandler extends FunctionReferenceImpl implements Function1 {
  public AddLocationHandler(CategoryPresenter presenter) {
    // Arity 1 with the presenter as the bound receiver; the name and signature strings describe
    // the referenced member for Kotlin reflection, and invoke reads the receiver back to do the
    // work itself.
    super(1, presenter, CategoryPresenter.class, "addLocation", "addLocation(Ljava/lang/String;)V", 0);
  }

  @Override
  public final Object invoke(Object o) {
    String location = (String) o;
    Intrinsics.checkNotNullParameter(location, "p1");

    CategoryPresenter presenter = (CategoryPresenter) this.receiver;
    Objects.requireNonNull(presenter);
    Intrinsics.checkNotNullParameter(location, "location");
    Store<CategoryState> store = presenter.store;
    if (store == null) {
      Intrinsics.throwUninitializedPropertyAccessException("store");
      throw null;
    }
    store.dispatch(new LocationSelectedAction(location, presenter.getCategoryId()));

    // The store is read again after dispatching, so the title comes from the state as it stands
    // once the dispatch has returned.
    Store<CategoryState> currentStore = presenter.store;
    if (currentStore == null) {
      Intrinsics.throwUninitializedPropertyAccessException("store");
      throw null;
    }
    String categoryName = currentStore.getState().getCategory().getTitle();
    Intrinsics.checkNotNullParameter(location, "location");
    Intrinsics.checkNotNullParameter(categoryName, "categoryName");
    // Reports the (title, location) pair as "Added" under the "Location" event.
    YandexMetrica.reportEvent("Location", MapsKt.mapOf(new Pair<>("Added", MapsKt.mapOf(new Pair<>(categoryName, location)))));

    return Unit.INSTANCE;
  }
}
