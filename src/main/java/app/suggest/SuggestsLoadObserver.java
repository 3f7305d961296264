package app.suggest;

import java.util.List;

import app.game.Suggestion;

import io.reactivex.rxjava3.functions.Consumer;

import y.p.c.j;

/**
 * Hands each emitted list to whatever view the presenter holds when it arrives.
 */
public final class SuggestsLoadObserver<T> implements Consumer<List<Suggestion>> {
    public final SuggestPresenter presenter;

    public SuggestsLoadObserver(SuggestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<Suggestion> suggests) {
        SuggestListView view = presenter.getView();
        j.d(suggests, "suggests");
        view.showSuggests(suggests);
    }
}
