/*
 * Passes a name typed for one location to the category screen: an empty name is dropped, and any
 * other is dispatched as a RenameLocation action on the presenter's store.
 */
package app.categories.animation;

import java.util.Objects;

import app.redux.Store;
import app.ui.model.item.UiLocation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import xyz.zentevia.spygame.categories.presentation.cagegory.CategoryActivity;

public final class RenameLocationHandler extends Lambda<Unit> implements Function1<String, Unit> {
  public final UiLocation location;
  public final CategoryActivity activity;

    public RenameLocationHandler(CategoryActivity activity, UiLocation location) {
        // Arity one, matching Function1's single name argument.
        super(1);
        this.activity = activity;
        this.location = location;
    }

    @Override
    public Unit invoke(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // An empty name returns without dispatching anything.
        if (name.length() <= 0) return Unit.INSTANCE;
        CategoryPresenter presenter = activity.getPresenter();
        // A missing presenter throws NullPointerException before anything is dispatched.
        Objects.requireNonNull(presenter);
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(name, "name");
        Store<CategoryState> store = presenter.store;
        if (store == null) {
            // An unset store throws UninitializedPropertyAccessException here, so the throw null
            // below is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("store");
            throw null;
        }
        store.dispatch(new RenameLocation(location, name));
        return Unit.INSTANCE;
    }
}
