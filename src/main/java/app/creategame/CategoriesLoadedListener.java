package app.creategame;

import java.util.List;

import app.ui.model.item.UiEntryBase;

public final class CategoriesLoadedListener extends y.p.c.k implements y.p.b.l<List<? extends UiEntryBase.LocalEntry>, kotlin.Unit> {
    public final CreateGamePresenter presenter;

    public CategoriesLoadedListener(CreateGamePresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    /**
     * Hands the mapped entries straight to the view; the unchecked cast only widens the element
     * type.
     */
    @Override
    public kotlin.Unit f(List<? extends UiEntryBase.LocalEntry> categories) {
        CreateGameView view = presenter.getView();
        view.showCategories((List<UiEntryBase.LocalEntry>) categories);
        return kotlin.Unit.INSTANCE;
    }
}
