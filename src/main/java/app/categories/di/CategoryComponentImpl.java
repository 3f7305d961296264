/*
 * Wires the category screens. The constructor chains providers that turn CategoryDependencies into
 * a context, a connectivity helper and gateway, and three DAOs of the location database, and it
 * wraps the helper, gateway and DAO providers in DoubleCheck so that each is built once. The
 * inject methods build the list and detail presenters from epics and effects, and each of these
 * gets new repositories from the create methods. Those repositories share the memoized DAOs, while
 * each createApiService call builds a new OkHttp client and Retrofit proxy over one disk cache in
 * the context's cache directory.
 */
package app.categories.di;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import android.content.Context;

import app.data.location.LocationDatabase;
import app.data.location.LocationRepository;
import app.data.location.LocationSummaryDao;
import app.data.location.LocationsDao;
import app.category.likestatus.LikeStatusDao;
import app.category.likestatus.LikeStatusRepository;
import app.category.remote.CategoryApi;
import app.category.remote.CategoryRepository;
import app.category.remote.ConnectivityGateway;
import app.category.remote.ConnectivityGatewayFactory;
import app.category.remote.ConnectivityHelper;
import app.category.remote.ConnectivityHelperFactory;
import app.category.remote.OfflineCacheInterceptor;
import app.category.remote.ShortCacheInterceptor;
import app.categories.epics.CategoriesEpic;
import app.categories.epics.CategoriesSyncEpic;
import app.categories.epics.LikeEffectsTransformer;
import app.categories.epics.LoadCategoriesEffect;
import app.categories.epics.LoadCategoriesEpic;
import app.categories.epics.LocationsEpic;
import app.categories.epics.TagsEpic;
import app.categories.epics.UserCategorySelectEffect;
import category.mapping.CategoryMapper;
import category.mapping.LikeStatusMapper;
import category.mapping.LocationsMapper;
import category.mapping.TagsMapper;
import app.categories.animation.CategoryPresenter;
import app.categories.animation.CategoryState;
import app.categories.list.CategoriesScreenState;
import app.categories.list.CategoryListPresenter;

import com.google.gson.Gson;


import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import xyz.zentevia.spygame.categories.presentation.cagegory.CategoryActivity;
import xyz.zentevia.spygame.categories.presentation.categories.CategoryListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryComponentImpl implements CategoryInjector {
  public final CategoryDependencies categoryDependencies;

  public final NetworkModule networkModule;

  /**
   * Not wrapped, so each get reads the context from the dependencies again.
   */
  public Provider<Context> contextProvider;

  /**
   * Memoized helper, and also the provider the gateway factory is built on.
   */
  public Provider<ConnectivityHelper> cacheProvider;

  /**
   * Memoized gateway that createApiService passes to OfflineCacheInterceptor.
   */
  public Provider<ConnectivityGateway> interceptors;

  /**
   * Not wrapped, but each DAO factory behind DoubleCheck calls it only when its own DAO is first
   * built.
   */
  public Provider<LocationDatabase> databaseProvider;

  /**
   * Memoized LikeStatusDao from getCategoriesDao, shared by every LikeStatusRepository.
   */
  public Provider<LikeStatusDao> categoryRepository;

  /**
   * Memoized LocationSummaryDao behind every createSettingsSource.
   */
  public Provider<LocationSummaryDao> settingsProvider;

  /**
   * Memoized LocationsDao behind every createLocalSource.
   */
  public Provider<LocationsDao> categoryDaoProvider;

  /** The one disk cache of the component's clients: OkHttp allows one cache per directory. */
  private Cache cache;

  /**
   * Order matters: each factory takes a provider built on an earlier line, for example the gateway
   * factory takes the helper provider after it has been memoized.
   */
  public CategoryComponentImpl(NetworkModule networkModule, CategoryModule categoryModule,
      CategoryDependencies categoryDependencies) {
    this.categoryDependencies = categoryDependencies;
    this.networkModule = networkModule;
    ContextProvider contextFactory = new ContextProvider(categoryDependencies);
    contextProvider = contextFactory;
    Provider helperFactory = new ConnectivityHelperFactory(contextFactory);
    // singleton providers are wrapped once in a double-checked provider
    helperFactory = DoubleCheck.provider(helperFactory);
    cacheProvider = helperFactory;
    Provider gatewayFactory = new ConnectivityGatewayFactory(helperFactory);
    interceptors = DoubleCheck.provider(gatewayFactory);
    DatabaseProvider databaseFactory = new DatabaseProvider(categoryDependencies);
    databaseProvider = databaseFactory;
    Provider likeStatusFactory = new CategoryRepositoryFactory(categoryModule, databaseFactory);
    categoryRepository = DoubleCheck.provider(likeStatusFactory);
    // The summary and locations factories read the same unwrapped database provider as the
    // like-status factory.
    Provider<LocationDatabase> summaryDatabase = databaseProvider;
    Provider summaryFactory = new SettingsFactory(categoryModule, summaryDatabase);
    settingsProvider = DoubleCheck.provider(summaryFactory);
    Provider<LocationDatabase> locationsDatabase = databaseProvider;
    Provider locationsFactory = new CategoryCacheFactory(categoryModule, locationsDatabase);
    categoryDaoProvider = DoubleCheck.provider(locationsFactory);
  }

  /**
   * Each call sets a new presenter on the list activity. It calls createDataSource twice, so it
   * builds two API services and two OkHttp clients, and it calls createSettingsSource four times.
   */
  @Override
  public void injectCategoryList(CategoryListActivity target) {
    // The context is checked before any repository or client is built.
    Context context = categoryDependencies.getContext();
    Objects.requireNonNull(context, "Cannot return null from a non-@Nullable component method");
    // Each create call builds new repositories and a new API service. Only the DAO providers and
    // the disk cache are shared.
    target.presenter = new CategoryListPresenter(context,
        new TagsEpic(createDataSource(), createMapper(), createSettingsSource(), new TagsMapper()),
        new LoadCategoriesEpic(createSettingsSource(), createMapper()),
        new CategoriesEpic<CategoriesScreenState>(createDataSource(), createSettingsSource(), createLocalSource(), createMapper(), new LocationsMapper()),
        new CategoriesSyncEpic<CategoriesScreenState>(createSettingsSource(), createLocalSource(), createMapper()),
        new UserCategorySelectEffect<CategoriesScreenState>(createSettingsSource()));
  }

  /**
   * Per call, createApiService runs four times: twice through createDataSource and once for each
   * of the two LikeStatusRepository instances. createSettingsSource and createLocalSource also run
   * four times each, all over the same DAOs.
   */
  @Override
  public void injectCategory(CategoryActivity target) {
    Context context = categoryDependencies.getContext();
    Objects.requireNonNull(context, "Cannot return null from a non-@Nullable component method");
    target.presenter = new CategoryPresenter(context,
        new LoadCategoriesEffect(createDataSource(), createMapper(), new LikeStatusRepository(categoryRepository.get(), createApiService()), createSettingsSource(), createLocalSource()),
        new CategoriesEpic<CategoryState>(createDataSource(), createSettingsSource(), createLocalSource(), createMapper(), new LocationsMapper()),
        new LikeEffectsTransformer(new LikeStatusRepository(categoryRepository.get(), createApiService()), new LikeStatusMapper()),
        new CategoriesSyncEpic<CategoryState>(createSettingsSource(), createLocalSource(), createMapper()),
        new LocationsEpic(createLocalSource()),
        new UserCategorySelectEffect<CategoryState>(createSettingsSource()));
  }

  /**
   * Every call builds a new client and proxy. They share the component's one disk cache, made on
   * the first call.
   */
  public final CategoryApi createApiService() {
    NetworkModule module = this.networkModule;
    // The context, apiUrl and uuid are read again on every call, so later services use whatever
    // the dependencies return at that time.
    Context context = categoryDependencies.getContext();
    Objects.requireNonNull(context, "Cannot return null from a non-@Nullable component method");
    String apiUrl = categoryDependencies.apiUrl();
    Objects.requireNonNull(apiUrl, "Cannot return null from a non-@Nullable component method");
    String uuid = categoryDependencies.uuid();
    Objects.requireNonNull(uuid, "Cannot return null from a non-@Nullable component method");
    ConnectivityGateway gateway = interceptors.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(apiUrl, "apiUrl");
    Intrinsics.checkNotNullParameter(uuid, "uuid");
    Intrinsics.checkNotNullParameter(gateway, "interceptors");
    // Built on the first call only. Later clients reuse this instance, its directory and its limit
    // of 5242880 bytes.
    if (cache == null) {
      cache = new Cache(new File(context.getCacheDir(), "network-cache"), 5242880L);
    }
    HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
    logging.setLevel(HttpLoggingInterceptor.Level.BODY);
    // Application interceptors run in the order they are added: the UUID interceptor, then
    // logging, then the offline one. ShortCacheInterceptor is a network interceptor, so it sees
    // only requests that get past the cache to the network.
    OkHttpClient client = new OkHttpClient.Builder()
        .addInterceptor(new NetworkModule.UuidInterceptor(uuid))
        .addInterceptor(logging)
        .cache(cache)
        .addNetworkInterceptor(ShortCacheInterceptor.INSTANCE)
        .addInterceptor(new OfflineCacheInterceptor(gateway))
        .cookieJar(new NetworkModule.AppCookieJar())
        .build();
    // An apiUrl that cannot be parsed as a URL throws here. The call adapter lets CategoryApi
    // methods return RxJava 3 types, and Gson converts request and response bodies.
    Retrofit retrofit = new Retrofit.Builder()
        .baseUrl(apiUrl)
        .client(client)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(new Gson()))
        .build();
    // create returns a proxy that implements CategoryApi, so the cast holds.
    Object service = retrofit.create(CategoryApi.class);
    return (CategoryApi) service;
  }

  /**
   * Each call builds a new mapper and submappers, so no mapper is shared between epics.
   */
  public final CategoryMapper createMapper() {
    return new CategoryMapper(new TagsMapper(), new LocationsMapper(), new LikeStatusMapper());
  }

  /**
   * Each data source owns a new API service and client.
   */
  public final CategoryRepository createDataSource() {
    return new CategoryRepository(createApiService());
  }

  /**
   * A new repository on each call over the single memoized LocationsDao.
   */
  public final LocationRepository createLocalSource() {
    return new LocationRepository(categoryDaoProvider.get());
  }

  /**
   * The name is fully qualified because the imported CategoryRepository is the remote one. This
   * one wraps the memoized LocationSummaryDao.
   */
  public final app.data.location.CategoryRepository createSettingsSource() {
    return new app.data.location.CategoryRepository(settingsProvider.get());
  }

  /**
   * Not memoized itself: each get reads the database from the dependencies and rejects null.
   */
  public static class DatabaseProvider implements Provider<LocationDatabase> {
    public final CategoryDependencies categoryDependencies;

    @Override
    public LocationDatabase get() {
      LocationDatabase database = categoryDependencies.database();
      Objects.requireNonNull(database, "Cannot return null from a non-@Nullable component method");
      return database;
    }

    public DatabaseProvider(CategoryDependencies categoryDependencies) {
      this.categoryDependencies = categoryDependencies;
    }
  }

  /**
   * Each get reads the context from the dependencies and rejects null.
   */
  public static class ContextProvider implements Provider<Context> {
    public final CategoryDependencies categoryDependencies;

    @Override
    public Context get() {
      Context context = categoryDependencies.getContext();
      Objects.requireNonNull(context, "Cannot return null from a non-@Nullable component method");
      return context;
    }

    public ContextProvider(CategoryDependencies categoryDependencies) {
      this.categoryDependencies = categoryDependencies;
    }
  }
}
