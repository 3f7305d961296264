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
import f0.a.b.suggest.dao.SuggestDao;
import kotlin.jvm.internal.Intrinsics;
import xyz.zentevia.spygame.App;

import java.util.Objects;

import xyz.zentevia.spygame.data.repository.AppDatabase;

/**
 * Wires one provider per dependency in initialize; the database provider is filled in last to
 * break a cycle.
 */
public final class AppComponentImpl implements AppComponent {
    public final Context context;

    public final DataModule dataModule;

    public final AppModule appModule;

    public x.a.a<Context> contextProvider;

    public x.a.a<CategoryMapper> storeProvider;

    public x.a.a<AppDatabase> databaseProvider;

    public x.a.a<LocationSummaryDao> actionDaoProvider;

    public x.a.a<LocationsDao> gameDaoProvider;

    public x.a.a<SuggestDao> repositoryProvider;

    public x.a.a<DatabasePopulator> populatorProvider;

    public x.a.a<LocationMigration> migrationProvider;

    public x.a.a<SuggestRepository> actionProvider;

    public x.a.a<Gson> gsonProvider;

    public x.a.a<ConnectivityHelper> preferencesProvider;

    @Override
    public String apiUrl() {
        // Throws NullPointerException when no DataModule was supplied, even though the returned
        // value does not use it.
        Objects.requireNonNull(dataModule);
        return "http://api.example/v1/api/";
    }

    @Override
    public LocationDatabase database() {
        DataModule dataModule = this.dataModule;
        // Goes through the delegate bound in initialize; the constructor finishes that binding
        // before this can be called.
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

    public AppComponentImpl(AppModule appModule, DatabaseModule databaseModule, DataModule dataModule, Context appContext) {
        this.context = appContext;
        this.dataModule = dataModule;
        this.appModule = appModule;
        initialize(appModule, databaseModule, dataModule, appContext);
    }

    private void initialize(AppModule appModule, DatabaseModule databaseModule, DataModule dataModule, Context appContext) {
        // The context must be non-null; it backs the repository, app and database factories.
        Objects.requireNonNull(appContext, "instance cannot be null");
        contextProvider = new v.b.c(appContext);
        TagsMapper_Factory tagsMapperFactory = TagsMapper_Factory.InstanceHolder.INSTANCE;
        LocationsMapper_Factory locationsMapperFactory = LocationsMapper_Factory.InstanceHolder.INSTANCE;
        LikeStatusMapper_Factory likeStatusMapperFactory = LikeStatusMapper_Factory.InstanceHolder.INSTANCE;
        storeProvider = new CategoryMapper_Factory(tagsMapperFactory, locationsMapperFactory, likeStatusMapperFactory);

        // The database provider is bound below, once its own dependencies exist
        v.b.a databaseDelegate = new v.b.a();
        databaseProvider = databaseDelegate;

        // Each provider is wrapped in a caching provider unless it already is one
        x.a.a actionDao = new ActionDaoProvider(databaseModule, databaseDelegate);
        Object uninitialized = v.b.b.c;
        actionDaoProvider = !(actionDao instanceof v.b.b) ? new v.b.b<>(actionDao) : actionDao;

        x.a.a gameDao = new GameDaoProvider(databaseModule, databaseProvider);
        gameDaoProvider = !(gameDao instanceof v.b.b) ? new v.b.b<>(gameDao) : gameDao;

        x.a.a repository = new RepositoryProvider(databaseModule, databaseProvider);
        x.a.a cachedRepository;
        if (repository instanceof v.b.b) {
            cachedRepository = repository;
        } else {
            cachedRepository = new v.b.b<>(repository);
        }
        repositoryProvider = cachedRepository;

        // The populator and migration factories are kept without the v.b.b wrapper, and these same
        // instances go to DatabaseProvider.
        RepositoryFactory repositoryFactory = new RepositoryFactory(contextProvider, storeProvider, locationsMapperFactory, actionDaoProvider, gameDaoProvider, cachedRepository);
        populatorProvider = repositoryFactory;
        AppFactory appFactory = new AppFactory(contextProvider, repositoryFactory);
        migrationProvider = appFactory;

        // Creating the database needs the populator, which needs the DAO providers, which need the
        // database; the delegate closes this loop.
        x.a.a database = new DatabaseProvider(databaseModule, contextProvider, repositoryFactory, appFactory);
        if (!(database instanceof v.b.b)) {
            database = new v.b.b<>(database);
        }
        // Binding the delegate twice throws IllegalStateException, so this assignment must happen
        // exactly once.
        if (databaseDelegate.a != null) {
            throw new IllegalStateException();
        }
        databaseDelegate.a = database;

        // Reads repositoryProvider, which is only assigned after the wrap check above.
        x.a.a action = new SuggestRepositoryProvider(repositoryProvider);
        actionProvider = !(action instanceof v.b.b) ? new v.b.b<>(action) : action;

        x.a.a gson = new GsonProvider(appModule);
        gsonProvider = !(gson instanceof v.b.b) ? new v.b.b<>(gson) : gson;

        x.a.a preferences = new SettingsFactory(contextProvider);
        preferencesProvider = !(preferences instanceof v.b.b) ? new v.b.b<>(preferences) : preferences;
    }
}
