package app.categories.di;

import a0.e0_2;

import android.content.Context;

import app.data.location.LocationDatabase;
import app.data.location.LocationRepository;
import app.data.location.LocationSummaryDao;
import app.data.location.LocationsDao;
import app.category.likestatus.LikeStatusDao;
import app.category.likestatus.LikeStatusRepository;
import app.spy.game.categories.data.remote.ApiService;
import app.spy.game.categories.data.remote.CategoryRepository;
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

import d0.b0_2;
import d0.t_2;
import d0.x_2;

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

import y.p.c.j;

public final class CategoryComponentImpl implements CategoryInjector {
  public final CategoryDependencies categoryDependencies;

  public final NetworkModule networkModule;

  public x.a.a<Context> contextProvider;

  public x.a.a<ConnectivityHelper> cacheProvider;

  public x.a.a<ConnectivityGateway> interceptors;

  public x.a.a<LocationDatabase> databaseProvider;

  public x.a.a<LikeStatusDao> categoryRepository;

  public x.a.a<LocationSummaryDao> settingsProvider;

  public x.a.a<LocationsDao> categoryDaoProvider;

  public CategoryComponentImpl(NetworkModule networkModule, CategoryModule categoryModule,
      CategoryDependencies categoryDependencies) {
    this.categoryDependencies = categoryDependencies;
    this.networkModule = networkModule;
    // The context and database providers are left unwrapped, so every get() asks the dependencies
    // again.
    ContextProvider contextFactory = new ContextProvider(categoryDependencies);
    contextProvider = contextFactory;
    x.a.a helperFactory = new ConnectivityHelperFactory(contextFactory);
    Object uninitialized = v.b.b.c;
    // singleton providers are wrapped once in a double-checked provider
    if (!(helperFactory instanceof v.b.b)) {
      helperFactory = new v.b.b<>(helperFactory);
    }
    cacheProvider = helperFactory;
    // The gateway is built from the wrapped helper provider, so all gateways share the same helper
    // wrapper.
    x.a.a gatewayFactory = new ConnectivityGatewayFactory(helperFactory);
    interceptors = !(gatewayFactory instanceof v.b.b) ? new v.b.b<>(gatewayFactory) : gatewayFactory;
    DatabaseProvider databaseFactory = new DatabaseProvider(categoryDependencies);
    databaseProvider = databaseFactory;
    // All three DAO factories read from the same database provider. Each one is wrapped once only.
    x.a.a likeStatusFactory = new CategoryRepositoryFactory(categoryModule, databaseFactory);
    categoryRepository = !(likeStatusFactory instanceof v.b.b) ? new v.b.b<>(likeStatusFactory) : likeStatusFactory;
    x.a.a<LocationDatabase> summaryDatabase = databaseProvider;
    x.a.a summaryFactory = new SettingsFactory(categoryModule, summaryDatabase);
    settingsProvider = !(summaryFactory instanceof v.b.b) ? new v.b.b<>(summaryFactory) : summaryFactory;
    x.a.a<LocationDatabase> locationsDatabase = databaseProvider;
    x.a.a locationsFactory = new CategoryCacheFactory(categoryModule, locationsDatabase);
    categoryDaoProvider = !(locationsFactory instanceof v.b.b) ? new v.b.b<>(locationsFactory) : locationsFactory;
  }

  @Override
  public void injectCategoryList(CategoryListActivity target) {
    // The context is resolved first, so a null context throws before any epic is built.
    Context context = categoryDependencies.getContext();
    Objects.requireNonNull(context, "Cannot return null from a non-@Nullable component method");
    // Each create call builds new repositories and a new API service. Only the DAO providers are
    // shared.
    target.presenter = new CategoryListPresenter(context,
        new TagsEpic(createDataSource(), createMapper(), createSettingsSource(), new TagsMapper()),
        new LoadCategoriesEpic(createSettingsSource(), createMapper()),
        new CategoriesEpic<CategoriesScreenState>(createDataSource(), createSettingsSource(), createLocalSource(), createMapper(), new LocationsMapper()),
        new CategoriesSyncEpic<CategoriesScreenState>(createSettingsSource(), createLocalSource(), createMapper()),
        new UserCategorySelectEffect<CategoriesScreenState>(createSettingsSource()));
  }

  @Override
  public void injectCategory(CategoryActivity target) {
    Context context = categoryDependencies.getContext();
    Objects.requireNonNull(context, "Cannot return null from a non-@Nullable component method");
    // The two LikeStatusRepository instances are separate objects. They share the like-status DAO
    // provider.
    target.presenter = new CategoryPresenter(context,
        new LoadCategoriesEffect(createDataSource(), createMapper(), new LikeStatusRepository(categoryRepository.get(), createApiService()), createSettingsSource(), createLocalSource()),
        new CategoriesEpic<CategoryState>(createDataSource(), createSettingsSource(), createLocalSource(), createMapper(), new LocationsMapper()),
        new LikeEffectsTransformer(new LikeStatusRepository(categoryRepository.get(), createApiService()), new LikeStatusMapper()),
        new CategoriesSyncEpic<CategoryState>(createSettingsSource(), createLocalSource(), createMapper()),
        new LocationsEpic(createLocalSource()),
        new UserCategorySelectEffect<CategoryState>(createSettingsSource()));
  }

  /**
   * Every call builds a new client, cache handle and proxy. Nothing here is stored on the
   * component.
   */
  public final ApiService createApiService() {
    NetworkModule module = this.networkModule;
    Context context = categoryDependencies.getContext();
    Objects.requireNonNull(context, "Cannot return null from a non-@Nullable component method");
    String apiUrl = categoryDependencies.apiUrl();
    Objects.requireNonNull(apiUrl, "Cannot return null from a non-@Nullable component method");
    String uuid = categoryDependencies.uuid();
    Objects.requireNonNull(uuid, "Cannot return null from a non-@Nullable component method");
    ConnectivityGateway gateway = interceptors.get();
    Objects.requireNonNull(module);
    j.e(context, "context");
    j.e(apiUrl, "apiUrl");
    j.e(uuid, "uuid");
    j.e(gateway, "interceptors");
    a0.s0.a logging = new a0.s0.a(null, 1);
    a0.s0.a.a_2 level = a0.s0.a.a_2.BODY;
    j.e(level, "level");
    logging.b_3 = level;
    e0_2.a clientBuilder = new e0_2.a();
    clientBuilder.a(new NetworkModule.UuidInterceptor(uuid));
    clientBuilder.a(logging);
    // 5242880 = 5 * 1024 * 1024. The directory sits under the context's cache dir.
    clientBuilder.k = new a0.d(new File(context.getCacheDir(), "network-cache"), 5242880L);
    ShortCacheInterceptor networkInterceptor = ShortCacheInterceptor.INSTANCE;
    j.e(networkInterceptor, "interceptor");
    clientBuilder.d_3.add(networkInterceptor);
    // The offline interceptor uses the shared gateway wrapper, not a new one per client.
    clientBuilder.a(new OfflineCacheInterceptor(gateway));
    NetworkModule.AppCookieJar cookieJar = new NetworkModule.AppCookieJar();
    j.e(cookieJar, "cookieJar");
    clientBuilder.j_2 = cookieJar;
    e0_2 client = new e0_2(clientBuilder);
    x_2 platform = x_2.c;
    ArrayList converterFactories = new ArrayList<>();
    ArrayList callAdapterFactories = new ArrayList<>();
    j.e(apiUrl, "$this$toHttpUrl");
    a0.a0_2.a urlBuilder = new a0.a0_2.a();
    urlBuilder.f(null, apiUrl);
    a0.a0_2 baseUrl = urlBuilder.c();
    List<String> segments = baseUrl.g;
    if (!"".equals(segments.get(segments.size() - 1))) {
      throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
    }
    // This factory is placed ahead of the platform defaults added below.
    callAdapterFactories.add(new d0.h0.a.g(null, true));
    Gson gson = new Gson();
    converterFactories.add(new d0.i0.a.a(gson));
    Executor executor = platform.a();
    ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
    d0.i defaultAdapterFactory = new d0.i(executor);
    adapterFactories.addAll(platform.a ? Arrays.asList(new d0.e.a[]{d0.g.a, defaultAdapterFactory}) : Collections.singletonList(defaultAdapterFactory));
    // The capacity matches what is added: one leading entry, the Gson factory, and one optional
    // platform entry. That makes 2 or 3.
    ArrayList converters = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
    converters.add(new d0.c());
    converters.addAll(converterFactories);
    converters.addAll(platform.a ? Collections.singletonList(t_2.a) : Collections.emptyList());
    d0.c0_2 retrofit = new d0.c0_2(client, baseUrl, Collections.unmodifiableList(converters), Collections.unmodifiableList(adapterFactories),
        executor, false);
    j.d(retrofit, "Retrofit.Builder()\n     \u2026e())\n            .build()");
    Objects.requireNonNull(module);
    j.e(retrofit, "retrofit");
    // the service type and all its super-interfaces must be non-generic interfaces
    if (!ApiService.class.isInterface()) {
      throw new IllegalArgumentException("API declarations must be interfaces.");
    }
    // Breadth-first walk over ApiService and every super-interface. The message names ApiService
    // when a parent is the generic one.
    ArrayDeque<Class<?>> deque = new ArrayDeque<>(1);
    deque.add(ApiService.class);
    while (!deque.isEmpty()) {
      Class<?> current = deque.removeFirst();
      if (current.getTypeParameters().length != 0) {
        StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
        builder.append(current.getName());
        if (current != ApiService.class) {
          builder.append(" which is an interface of ");
          builder.append(ApiService.class.getName());
        }
        throw new IllegalArgumentException(builder.toString());
      }
      Collections.addAll(deque, current.getInterfaces());
    }
    // When retrofit.g is set, each non-static method, minus default methods when platform.a holds,
    // is passed to retrofit.b now instead of later.
    if (retrofit.g) {
      x_2 currentPlatform = x_2.c;
      for (Method method : ApiService.class.getDeclaredMethods()) {
        if (!(currentPlatform.a && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
          retrofit.b(method);
        }
      }
    }
    // Every call on the returned ApiService is dispatched to this handler.
    Object service = Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class[]{ApiService.class},
        new b0_2(retrofit, ApiService.class));
    j.d(service, "retrofit.create(ApiService::class.java)");
    return (ApiService) service;
  }

  public final CategoryMapper createMapper() {
    // A new mapper graph is built on each call. The mappers are not shared between epics.
    return new CategoryMapper(new TagsMapper(), new LocationsMapper(), new LikeStatusMapper());
  }

  public final CategoryRepository createDataSource() {
    // Each repository gets its own service, and so its own client.
    return new CategoryRepository(createApiService());
  }

  public final LocationRepository createLocalSource() {
    // The repository is new on each call, but its DAO comes from the shared wrapped provider.
    return new LocationRepository(categoryDaoProvider.get());
  }

  public final app.spy.game.categories.data.local.CategoryRepository createSettingsSource() {
    return new app.spy.game.categories.data.local.CategoryRepository(settingsProvider.get());
  }

  /**
   * This provider is not wrapped, so each get() calls database() again. A null result throws
   * NullPointerException.
   */
  public static class DatabaseProvider implements x.a.a<LocationDatabase> {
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
   * Re-reads the context on every get(). A null context throws NullPointerException with the
   * component-method message.
   */
  public static class ContextProvider implements x.a.a<Context> {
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
