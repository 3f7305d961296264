package app.suggest.socket;

import f0.a.b.suggest.dao.SuggestDao;

public final class SuggestRepositoryProvider implements x.a.a<SuggestRepository> {
    public final x.a.a<SuggestDao> suggestDaoProvider;

    public SuggestRepositoryProvider(x.a.a<SuggestDao> suggestDaoProvider) {
        this.suggestDaoProvider = suggestDaoProvider;
    }

    @Override
    public SuggestRepository get() {
        return new SuggestRepository(suggestDaoProvider.get());
    }
}
