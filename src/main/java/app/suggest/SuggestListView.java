/*
 * Contract for a screen that shows a suggestion list and can be told to refresh.
 */
package app.suggest;

import java.util.List;

import app.ui.mvp.MvpView;
import app.game.Suggestion;

public interface SuggestListView extends MvpView {
    void showSuggests(List<Suggestion> suggests);
    void refresh();
}
