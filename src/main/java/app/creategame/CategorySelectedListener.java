package app.creategame;

import app.ui.model.item.UiEntryBase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Success callback for the random pick; shows the chosen entry in the presenter's current view.
 */
public final class CategorySelectedListener extends Lambda<kotlin.Unit> implements Function1<UiEntryBase, kotlin.Unit> {
    public final CreateGamePresenter presenter;

    public CategorySelectedListener(CreateGamePresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public kotlin.Unit invoke(UiEntryBase data) {
        CreateGameView view = presenter.getView();
        view.showCategory(data);
        return kotlin.Unit.INSTANCE;
    }
}
