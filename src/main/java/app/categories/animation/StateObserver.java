/*
 * Rx consumer that renders each emitted state on the presenter's view; the view is fetched from
 * the presenter at every emission rather than held here.
 */
package app.categories.animation;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class StateObserver<T> implements Consumer {
  public final CategoryPresenter presenter;

  public StateObserver(CategoryPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
    public void accept(Object o) {
      CategoryState state = (CategoryState) o;
      CategoryView view = presenter.getView();
      Intrinsics.checkNotNullExpressionValue(state, "state");
      view.render(state);
    }
}
