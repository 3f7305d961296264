/*
 * Forwards items from an RxJava stream to the presenter's view, choosing the view call by the
 * action's runtime type. A CategoryEffect shows its category, a CategorySelectedAction opens
 * editing for its category, and a LocationCategoriesAction shows its categories with location ids;
 * any other action is ignored.
 */
package app.categories.animation;

import app.categories.list.CategoryEffect;
import app.categories.list.CategorySelectedAction;
import app.categories.list.LocationCategoriesAction;
import app.redux.DispatchableAction;
import io.reactivex.rxjava3.functions.Consumer;

public final class ActionConsumer<T> implements Consumer {

  public final CategoryPresenter presenter;

  @Override
  public void accept(Object o) {
    // An item that is not a DispatchableAction throws ClassCastException here; null passes the
    // cast and matches no branch.
    DispatchableAction action = (DispatchableAction) o;
    if (action instanceof CategoryEffect) presenter.getView().showCategory(((CategoryEffect) action).category);
    else if (action instanceof CategorySelectedAction) presenter.getView().showEditCategory(((CategorySelectedAction) action).category);
    else if (action instanceof LocationCategoriesAction) presenter.getView().showLocations(((LocationCategoriesAction) action).categories, ((LocationCategoriesAction) action).locationIds);
  }

  public ActionConsumer(CategoryPresenter presenter) {
      super();
      this.presenter = presenter;
  }
}
