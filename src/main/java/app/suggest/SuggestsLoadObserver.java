/*
 * Consumer that passes a loaded suggestion list to the presenter's current view through
 * showSuggests.
 */
package app.suggest;

import java.util.List;

import app.game.Suggestion;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class SuggestsLoadObserver<T> implements Consumer<List<Suggestion>> {
    public final SuggestPresenter presenter;

    public SuggestsLoadObserver(SuggestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<Suggestion> suggests) {
        // The view is looked up when each list arrives, so the list goes to whichever view the
        // presenter holds at that moment.
        SuggestListView view = presenter.getView();
        Intrinsics.checkNotNullExpressionValue(suggests, "suggests");
        view.showSuggests(suggests);
    }
}
