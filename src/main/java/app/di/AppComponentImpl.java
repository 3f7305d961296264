/*
 * Builds the whole object graph once, inside the constructor, and serves the database, DAOs, Gson
 * and settings through provider fields that stay null until initialize runs. The database provider
 * starts as an empty DelegateFactory. This lets the DAO providers and the populator hold it before
 * the real database provider exists. setDelegate closes that cycle at the end. Most providers are
 * wrapped in DoubleCheck, so each yields one shared instance per component.
 */
package app.di;

import android.content.Context;

import com.google.gson.Gson;

import app.data.location.LocationDatabase;
import app.data.location.LocationSummaryDao;
import app.data.location.LocationsDao;
import category.mapping.CategoryMapper;
import category.mapping.CategoryMapper_Factory;
import category.mapping.LikeStatusMapper_Factory;
import category.mapping.LocationsMapper_Factory;
import category.mapping.TagsMapper_Factory;
import app.db.populate.AppFactory;
import app.db.populate.DatabasePopulator;
import app.db.populate.LocationMigration;
import app.db.populate.RepositoryFactory;
import app.suggest.socket.SuggestRepository;
import app.suggest.socket.SuggestRepositoryProvider;
import app.category.remote.ConnectivityHelper;
import app.settings.SettingsFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import f0.a.b.suggest.dao.SuggestDao;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import xyz.zentevia.spygame.App;

import java.util.Objects;

import xyz.zentevia.spygame.data.repository.AppDatabase;

public final class AppComponentImpl implements AppComponent {
    public final Context context;

    public final DataModule dataModule;

    public final AppModule appModule;

    public Provider<Context> contextProvider;

    public Provider<CategoryMapper> storeProvider;

    public Provider<AppDatabase> databaseProvider;

    public Provider<LocationSummaryDao> actionDaoProvider;

    public Provider<LocationsDao> gameDaoProvider;

    public Provider<SuggestDao> repositoryProvider;

    public Provider<DatabasePopulator> populatorProvider;

    public Provider<LocationMigration> migrationProvider;

    public Provider<SuggestRepository> actionProvider;

    public Provider<Gson> gsonProvider;

    public Provider<ConnectivityHelper> preferencesProvider;

    /**
     * Returns a fixed base address string; the dataModule null check is its only use of the
     * module.
     */
    @Override
    public String apiUrl() {
        Objects.requireNonNull(dataModule);
        return "http://api.example/v1/api/";
    }

    @Override
    public LocationDatabase database() {
        // The first call builds the Room database through the cached DatabaseProvider, and every
        // later call returns that same instance as a LocationDatabase.
        DataModule dataModule = this.dataModule;
        AppDatabase database = databaseProvider.get();
        Objects.requireNonNull(dataModule);
        Intrinsics.checkNotNullParameter(database, "database");
        return database;
    }

    @Override
    public String uuid() {
        return App.getUuid();
    }

    public ConnectivityHelper myPreferences() {
        return preferencesProvider.get();
    }

    public Gson gson() {
        return gsonProvider.get();
    }

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * The fields are assigned before initialize, but initialize works only from its parameters.
     * databaseModule is not kept here and lives on only inside the providers.
     */
    public AppComponentImpl(AppModule appModule, DatabaseModule databaseModule, DataModule dataModule, Context appContext) {
        this.context = appContext;
        this.dataModule = dataModule;
        this.appModule = appModule;
        initialize(appModule, databaseModule, dataModule, appContext);
    }

    private void initialize(AppModule appModule, DatabaseModule databaseModule, DataModule dataModule, Context appContext) {
        // A null context fails here with the standard Dagger message, rather than later inside a
        // provider.
        Objects.requireNonNull(appContext, "instance cannot be null");
        contextProvider = InstanceFactory.create(appContext);
        // The three mapper factories are shared singletons. storeProvider is not cached, so every
        // get call on it goes back to CategoryMapper_Factory.
        TagsMapper_Factory tagsMapperFactory = TagsMapper_Factory.InstanceHolder.INSTANCE;
        LocationsMapper_Factory locationsMapperFactory = LocationsMapper_Factory.InstanceHolder.INSTANCE;
        LikeStatusMapper_Factory likeStatusMapperFactory = LikeStatusMapper_Factory.InstanceHolder.INSTANCE;
        storeProvider = new CategoryMapper_Factory(tagsMapperFactory, locationsMapperFactory, likeStatusMapperFactory);

        // The database provider is bound below, once its own dependencies exist
        DelegateFactory databaseDelegate = new DelegateFactory<>();
        databaseProvider = databaseDelegate;

        // Each provider is wrapped in a caching provider unless it already is one
        Provider actionDao = new ActionDaoProvider(databaseModule, databaseDelegate);
        actionDaoProvider = DoubleCheck.provider(actionDao);

        Provider gameDao = new GameDaoProvider(databaseModule, databaseProvider);
        gameDaoProvider = DoubleCheck.provider(gameDao);

        Provider repository = new RepositoryProvider(databaseModule, databaseProvider);
        Provider cachedRepository = DoubleCheck.provider(repository);
        repositoryProvider = cachedRepository;

        // The populator and migration factories are kept without the DoubleCheck wrapper, and these same
        // instances go to DatabaseProvider.
        RepositoryFactory repositoryFactory = new RepositoryFactory(contextProvider, storeProvider, locationsMapperFactory, actionDaoProvider, gameDaoProvider, cachedRepository);
        populatorProvider = repositoryFactory;
        AppFactory appFactory = new AppFactory(contextProvider, repositoryFactory);
        migrationProvider = appFactory;

        // Building the database needs the populator and migration, whose DAO providers need the
        // database. This works only because those providers call get later, after setDelegate
        // below has run.
        Provider database = new DatabaseProvider(databaseModule, contextProvider, repositoryFactory, appFactory);
        database = DoubleCheck.provider(database);
        // Until this call, any get on databaseProvider or the DAO providers throws
        // IllegalStateException; afterwards they all resolve to one cached database.
        DelegateFactory.setDelegate(databaseDelegate, database);

        // Reads the cached SuggestDao provider, so the suggest repository shares the database's
        // single DAO.
        Provider action = new SuggestRepositoryProvider(repositoryProvider);
        actionProvider = DoubleCheck.provider(action);

        Provider gson = new GsonProvider(appModule);
        gsonProvider = DoubleCheck.provider(gson);

        Provider preferences = new SettingsFactory(contextProvider);
        preferencesProvider = DoubleCheck.provider(preferences);
    }
}
