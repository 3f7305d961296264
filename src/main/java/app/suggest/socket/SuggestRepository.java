package app.suggest.socket;

import f0.a.b.suggest.dao.SuggestDao;

/**
 * Gives the suggestion screens and the game their access to the stored suggestions.
 */
public final class SuggestRepository {
    public final SuggestDao suggestsDao;

    public SuggestRepository(SuggestDao suggestsDao) {
        this.suggestsDao = suggestsDao;
    }
}
