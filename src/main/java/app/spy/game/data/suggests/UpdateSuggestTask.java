package app.spy.game.data.suggests;

import java.util.concurrent.Callable;

import app.game.Suggestion;
import app.suggest.socket.SuggestRepository;
import kotlin.Unit;

/**
 * Stores an edited suggestion. Runs when the Completable made from it is subscribed.
 */
public final class UpdateSuggestTask<T> implements Callable<Object> {
    private final SuggestRepository repository;
    private final Suggestion suggest;

    public UpdateSuggestTask(SuggestRepository repository, Suggestion suggest) {
        this.repository = repository;
        this.suggest = suggest;
    }

    @Override
    public Object call() {
        repository.suggestsDao.update(suggest);
        return Unit.INSTANCE;
    }
}
