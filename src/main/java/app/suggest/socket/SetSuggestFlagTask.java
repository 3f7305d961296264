package app.suggest.socket;

import java.util.concurrent.Callable;
import kotlin.Unit;

/**
 * Sets the enabled flag of every suggestion in one language. Runs when the Completable made from it is subscribed.
 */
public final class SetSuggestFlagTask<T> implements Callable<Object> {
    private final SuggestRepository repository;
    private final boolean isEnabled;
    private final String language;

    public SetSuggestFlagTask(SuggestRepository repository, boolean isEnabled, String language) {
        this.repository = repository;
        this.isEnabled = isEnabled;
        this.language = language;
    }

    @Override
    public Object call() {
        repository.suggestsDao.setEnabledByLanguage(isEnabled, language);
        return Unit.INSTANCE;
    }
}
