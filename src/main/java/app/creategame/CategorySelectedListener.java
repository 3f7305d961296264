package app.creategame;

import app.ui.model.item.UiEntryBase;

/**
 * Success callback for the random pick; shows the chosen entry in the presenter's current view.
 */
public final class CategorySelectedListener extends y.p.c.k implements y.p.b.l<UiEntryBase, kotlin.Unit> {
    public final CreateGamePresenter presenter;

    public CategorySelectedListener(CreateGamePresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public kotlin.Unit f(UiEntryBase data) {
        CreateGameView view = presenter.getView();
        view.showCategory(data);
        return kotlin.Unit.INSTANCE;
    }
}
