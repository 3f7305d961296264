package app.db.populate;

import android.content.Context;

import app.data.location.LocationSummaryDao;
import app.data.location.LocationsDao;
import category.mapping.CategoryMapper;
import category.mapping.LocationsMapper;
import f0.a.b.suggest.dao.SuggestDao;

/**
 * Builds a new DatabasePopulator on every get(). The first three providers are resolved
 * immediately, and the last three are passed through v.b.b.a instead.
 */
public final class RepositoryFactory implements x.a.a {
    public final x.a.a<Context> contextProvider;
    public final x.a.a<CategoryMapper> databaseProvider;
    public final x.a.a<SuggestDao> suggestDaoProvider;
    public final x.a.a<LocationSummaryDao> helperProvider;
    public final x.a.a<LocationsDao> configProvider;
    public final x.a.a<LocationsMapper> preferencesProvider;

    /**
     * Parameter order differs from field order: LocationsMapper comes third and SuggestDao last,
     * so callers must follow this list, not the field declarations.
     */
    public RepositoryFactory(x.a.a<Context> contextProvider, x.a.a<CategoryMapper> databaseProvider, x.a.a<LocationsMapper> preferencesProvider,
                            x.a.a<LocationSummaryDao> helperProvider, x.a.a<LocationsDao> configProvider, x.a.a<SuggestDao> suggestDaoProvider) {
        this.contextProvider = contextProvider;
        this.databaseProvider = databaseProvider;
        this.preferencesProvider = preferencesProvider;
        this.helperProvider = helperProvider;
        this.configProvider = configProvider;
        this.suggestDaoProvider = suggestDaoProvider;
    }

    @Override
    public Object get() {
        // DatabasePopulator takes Context, CategoryMapper, LocationsMapper, then
        // LocationSummaryDao, LocationsDao and SuggestDao, in that order.
        return new DatabasePopulator(
                contextProvider.get(),
                databaseProvider.get(),
                preferencesProvider.get(),
                v.b.b.a(helperProvider),
                v.b.b.a(configProvider),
                v.b.b.a(suggestDaoProvider));
    }
}
