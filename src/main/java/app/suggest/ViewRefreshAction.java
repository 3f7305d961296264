/*
 * Action whose run asks the presenter's current view to refresh, looking the view up anew on each
 * run.
 */
package app.suggest;

import io.reactivex.rxjava3.functions.Action;

public final class ViewRefreshAction implements Action {
    public final SuggestPresenter presenter;

    public ViewRefreshAction(SuggestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        presenter.getView().refresh();
    }
}
