/*
 * Kotlin one-argument callback that hands a loaded list of category entries to the presenter's
 * view through showCategories and returns Unit.
 */
package app.creategame;

import java.util.List;

import app.ui.model.item.UiEntryBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CategoriesLoadedListener extends Lambda<Unit> implements Function1<List<? extends UiEntryBase.LocalEntry>, Unit> {
    public final CreateGamePresenter presenter;

    public CategoriesLoadedListener(CreateGamePresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(List<? extends UiEntryBase.LocalEntry> categories) {
        CreateGameView view = presenter.getView();
        // The cast only changes the wildcard element type to fit the view's signature. The same
        // list object reaches the view.
        view.showCategories((List<UiEntryBase.LocalEntry>) categories);
        return Unit.INSTANCE;
    }
}
