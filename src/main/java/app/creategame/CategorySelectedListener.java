package app.creategame;

import app.ui.model.item.UiEntryBase;

/**
 * Success callback for the random pick; shows the chosen entry in the presenter's current view.
 */
public final class CategorySelectedListener extends y.p.c.k implements y.p.b.l<UiEntryBase, y.k> {
    public final CreateGamePresenter presenter;

    public CategorySelectedListener(CreateGamePresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public y.k f(UiEntryBase data) {
        CreateGameView view = presenter.getView();
        view.showCategory(data);
        return y.k.a;
    }
}
