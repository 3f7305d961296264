/*
 * Success callback for the create-game pick. It passes the randomly chosen category entry to the
 * presenter's view through showCategory and returns Unit.
 */
package app.creategame;

import app.ui.model.item.UiEntryBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CategorySelectedListener extends Lambda<Unit> implements Function1<UiEntryBase, Unit> {
    public final CreateGamePresenter presenter;

    public CategorySelectedListener(CreateGamePresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(UiEntryBase data) {
        CreateGameView view = presenter.getView();
        view.showCategory(data);
        return Unit.INSTANCE;
    }
}
