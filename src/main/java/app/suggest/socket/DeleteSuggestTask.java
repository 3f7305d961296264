package app.suggest.socket;

import java.util.concurrent.Callable;

import app.game.Suggestion;
import kotlin.Unit;

/**
 * Deletes one suggestion. Runs when the Completable made from it is subscribed.
 */
public final class DeleteSuggestTask<T> implements Callable<Object> {
    private final SuggestRepository repository;
    private final Suggestion suggest;

    public DeleteSuggestTask(SuggestRepository repository, Suggestion suggest) {
        this.repository = repository;
        this.suggest = suggest;
    }

    @Override
    public Object call() {
        repository.suggestsDao.delete(suggest);
        return Unit.INSTANCE;
    }
}
