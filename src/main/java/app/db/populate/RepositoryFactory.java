/*
 * Gives a dependency-injection graph a way to build a DatabasePopulator without knowing its six
 * dependencies. Nothing is cached here, so two get() calls yield two populators, each with its own
 * lazy handles.
 */
package app.db.populate;

import android.content.Context;

import app.data.location.LocationSummaryDao;
import app.data.location.LocationsDao;
import category.mapping.CategoryMapper;
import category.mapping.LocationsMapper;
import dagger.internal.DoubleCheck;
import f0.a.b.suggest.dao.SuggestDao;
import javax.inject.Provider;

/**
 * Builds a new DatabasePopulator on every get(). The first three providers are resolved
 * immediately, and the last three are passed through DoubleCheck.lazy instead.
 */
public final class RepositoryFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<CategoryMapper> databaseProvider;
    public final Provider<SuggestDao> suggestDaoProvider;
    public final Provider<LocationSummaryDao> helperProvider;
    public final Provider<LocationsDao> configProvider;
    public final Provider<LocationsMapper> preferencesProvider;

    /**
     * The parameter order here, not the field order, matches the argument order passed to
     * DatabasePopulator in get().
     */
    public RepositoryFactory(Provider<Context> contextProvider, Provider<CategoryMapper> databaseProvider, Provider<LocationsMapper> preferencesProvider,
                            Provider<LocationSummaryDao> helperProvider, Provider<LocationsDao> configProvider, Provider<SuggestDao> suggestDaoProvider) {
        this.contextProvider = contextProvider;
        this.databaseProvider = databaseProvider;
        this.preferencesProvider = preferencesProvider;
        this.helperProvider = helperProvider;
        this.configProvider = configProvider;
        this.suggestDaoProvider = suggestDaoProvider;
    }

    @Override
    public Object get() {
        // DoubleCheck.lazy wraps a provider in a Lazy that calls it at most once, on its first
        // get(), and keeps that result. The populator therefore does not obtain the two DAOs or
        // the SuggestDao until it first uses them.
        return new DatabasePopulator(
                contextProvider.get(),
                databaseProvider.get(),
                preferencesProvider.get(),
                DoubleCheck.lazy(helperProvider),
                DoubleCheck.lazy(configProvider),
                DoubleCheck.lazy(suggestDaoProvider));
    }
}
