/*
 * View contract through which a presenter hands over a list of suggestions to display.
 */
package app.card;

import java.util.List;

import app.game.Suggestion;
import app.ui.mvp.MvpView;

public interface SuggestView extends MvpView {
    void showSuggestions(List<Suggestion> list);
}
