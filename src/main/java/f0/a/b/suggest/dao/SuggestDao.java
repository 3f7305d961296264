/*
 * Declares the reads and writes on stored Suggestion rows, including a per-language enable toggle
 * and a Flowable that streams one language's suggestions.
 */
package f0.a.b.suggest.dao;

import app.game.Suggestion;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

public interface SuggestDao {
    void insert(Suggestion suggestion);

    void insertAll(List<Suggestion> suggestionList);

    void update(Suggestion suggestion);

    void delete(Suggestion suggestion);

    void deleteAll(List<Suggestion> suggestion);

    void setEnabledByLanguage(boolean isEnabled, String language);

    Flowable<List<Suggestion>> getSuggests(String language);
}
