/*
 * Supplies a SuggestRepository for injection. Each get asks the DAO provider for a DAO and wraps
 * it in a new repository.
 */
package app.suggest.socket;

import f0.a.b.suggest.dao.SuggestDao;
import javax.inject.Provider;

public final class SuggestRepositoryProvider implements Provider<SuggestRepository> {
    public final Provider<SuggestDao> suggestDaoProvider;

    public SuggestRepositoryProvider(Provider<SuggestDao> suggestDaoProvider) {
        this.suggestDaoProvider = suggestDaoProvider;
    }

    @Override
    public SuggestRepository get() {
        return new SuggestRepository(suggestDaoProvider.get());
    }
}
