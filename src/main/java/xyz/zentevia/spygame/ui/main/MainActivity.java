/*
 * Main menu screen: builds the splash image, wires each button, loads the app config and the
 * latest news off the main thread, and may show interstitial ads. onCreate chains remote, cached
 * and bundled asset config so each is tried only after the previous one yields nothing.
 * ConfigLoadedHandler then fades the buttons in and sets the ad chance, which is 0 until then.
 * News state reaches showNews through the presenter, and setNotificationState drives the bell,
 * whose click opens the news dialog and stores the viewed datetime per language. findCachedView
 * memoizes view lookups by id.
 */
package xyz.zentevia.spygame.ui.main;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.yandex.metrica.YandexMetrica;

import app.ads.interstitial.AdsHolder;
import app.ui.mvp.MvpActivity;
import app.config.AssetConfigSource;
import app.config.CacheConfigSource;
import app.config.ConfigHolder;
import app.config.ConfigParser;
import app.config.ConfigSetter;
import app.config.ConfigSource;
import app.config.FetchLogger;
import app.config.FunctionConsumer;
import app.config.LogErrorFunction;
import app.config.RemoteConfigSource;
import app.config.model.Config;
import app.di.AppComponentImpl;
import app.metrics.language.LocaleUtilsKt;
import app.news.News;
import app.news.NewsDialogFragment;
import app.news.NewsStore;
import app.news.NewsFetcher;
import app.billing.BillingCenter;
import app.ads.AdInitListener;
import app.ads.AdLoadCallback;
import app.ads.InterstitialAdCallback;
import app.dialog.DialogHelper;
import app.animation.ErrorHandler;
import app.animation.NewsStateHandler;
import app.animation.SplashAnimations;
import app.animation.SplashPresenter;
import app.animation.SplashView;
import app.rate.RateAppPrompt;
import app.ui.dialog.UiExtensionsKt;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import timber.log.Timber;


import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import com.google.android.gms.ads.MobileAds;

import xyz.zentevia.spygame.App;
import xyz.zentevia.spygame.R;
import xyz.zentevia.spygame.ui.about.AboutActivity;
import xyz.zentevia.spygame.ui.dealremote.RemoteDealActivity;

public final class MainActivity extends MvpActivity<SplashPresenter, SplashView> implements SplashView {

    /**
     * Assigned only in onCreate when is_purchased is false; maybeShowAd reads it only under the
     * same check.
     */
    public InterstitialAdCallback googleAd;
    /**
     * Maps Integer view ids to views; created on first lookup.
     */
    public HashMap viewCache;
    /**
     * Read once in onCreate, before any config has loaded, so the first draw there always uses
     * 0.5.
     */
    public double imageChance = 0.5;
    /**
     * Stays 0 until the config arrives, and Math.random() < 0 never holds, so no ad is shown
     * before then.
     */
    public double adChance;

    /**
     * Shows an ad on roughly adChance of the calls, e.g. with 0.25 about one click in four, and
     * never when is_purchased is true.
     */
    public static final void maybeShowAd(MainActivity mainActivity) {
        Objects.requireNonNull(mainActivity);
        if (Math.random() < mainActivity.adChance) {
            SharedPreferences prefrences = BillingCenter.prefrences;
            if (!prefrences.getBoolean("is_purchased", false)) {
                InterstitialAdCallback interstitialAdCallback = mainActivity.googleAd;
                interstitialAdCallback.ad.show(mainActivity);
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        setTheme(R.style.AppTheme);
        AppComponentImpl appComponent = (AppComponentImpl) App.getAppComponent();
        presenter = new SplashPresenter(appComponent.context);
        super.onCreate(bundle);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
        // Layout must be set before any findCachedView call here, since lookups go through
        // findViewById.
        setContentView(R.layout.activity_main);
        SharedPreferences prefrences = BillingCenter.prefrences;
        if (!prefrences.getBoolean("is_purchased", false)) {
            InterstitialAdCallback interstitialAdCallback = new InterstitialAdCallback();
            this.googleAd = interstitialAdCallback;
            interstitialAdCallback.activity = this;
            AdInitListener initListener = new AdInitListener(interstitialAdCallback);
            // Mobile Ads SDK initialization
            // Under the SDK lock, initialization runs at most once. If a start is already in
            // progress the listener is queued. If it has finished, the listener is called at once.
            // Otherwise this call starts it and queues the listener.
            MobileAds.initialize(this, initListener);
            InterstitialAdCallback googleAd = this.googleAd;
            AdRequest adRequest = new AdRequest.Builder().build();
            // The ad is loaded with the activity stored on the callback, which is this activity.
            InterstitialAd.load(googleAd.activity, "ca-app-pub-0000000000000000/0000000000", adRequest, new AdLoadCallback(googleAd));
        }
        // True only on a fresh start (no saved state) and then with probability imageChance, so a
        // recreated activity never gets it.
        boolean z = bundle == null && Math.random() < this.imageChance;
        ((ImageView) findCachedView(R.id.mainImageView)).setImageDrawable(SplashAnimations.INSTANCE.buildLayers(this, z));
        ((ImageView) findCachedView(R.id.mainImageView)).setOnClickListener(new ButtonClickListener(0, this));
        View findViewById = findViewById(R.id.tutorialButton);
        ((Button) findViewById).setOnClickListener(new ButtonClickListener(1, this));
        LinearLayout linearLayout = (LinearLayout) findCachedView(R.id.buttonContainer);
        // The buttons stay invisible until ConfigLoadedHandler fades them to 1; if no config
        // loads, only the error is logged and they stay at 0.
        linearLayout.setAlpha(0.0f);
        Context applicationContext = getApplicationContext();
        SharedPreferences appPreferences = App.appPreferences;
        String language = LocaleUtilsKt.getCurrentLanguage(this).language;
        String uuid = App.getUuid();
        // The app counts as updated when its install and update times differ, on the first start
        // after that update only: the update time it was seen at is kept.
        boolean updated;
        try {
            long lastUpdateTime = getPackageManager().getPackageInfo(getPackageName(), 0).lastUpdateTime;
            // Example: installed at time A and updated at time B, with 0 stored: the times differ
            // and 0 is not B, so B is stored and updated is true. On the next start the stored B
            // matches, so updated is false.
            if (getPackageManager().getPackageInfo(getPackageName(), 0).firstInstallTime
                    != lastUpdateTime && appPreferences.getLong("config_update_time", 0) != lastUpdateTime) {
                appPreferences.edit().putLong("config_update_time", lastUpdateTime).apply();
                updated = true;
            } else {
                updated = false;
            }
        } catch (Exception e1) {
            Timber.tag("Check version").e(e1);
            updated = false;
        }
        // Array order sets priority: remote first, then the cache file, then the bundled asset.
        ConfigSource[] sources = new ConfigSource[3];
        sources[0] = new RemoteConfigSource(applicationContext, appPreferences, language, uuid, updated);
        CacheConfigSource cacheSource = new CacheConfigSource(applicationContext);
        if (updated) {
            // After an update the cached config.json is removed, so the cache source cannot hand
            // back a config saved by the earlier install; the delete result is ignored.
            new File(cacheSource.context.getCacheDir(), "config.json").delete();
        }
        sources[1] = cacheSource;
        sources[2] = new AssetConfigSource(applicationContext);
        List<ConfigSource> fetchers = CollectionsKt.listOf(sources);
        // Starts empty, and each source is attached with switchIfEmpty, so a later source is
        // subscribed only when every earlier one completed empty.
        Maybe configs = Maybe.empty();
        for (ConfigSource source : fetchers) {
            Maybe fetched = source.load();
            ConfigParser check = ConfigParser.INSTANCE;
            Objects.requireNonNull(fetched);
            Maybe parsed = fetched.map(check).doOnSuccess(new FetchLogger<>(source, language));
            LogErrorFunction logError = new LogErrorFunction(Timber.tag("Config"));
            Maybe logged = parsed.doOnError(new FunctionConsumer(logError));
            // A failed load or parse is logged and then turned into an empty completion, so the
            // chain falls through: e.g. a remote network error leads to the cache, and a missing
            // cache file leads to the asset.
            Maybe withoutErrors = logged.onErrorComplete();
            configs = configs.switchIfEmpty(withoutErrors);
        }
        Throwable notFetched = new Throwable("Config not fetched");
        Single errorSingle = Single.error(notFetched);
        // If all three sources end empty, the Single fails with "Config not fetched", which
        // ErrorReporter logs.
        Single configOrError = configs.switchIfEmpty(errorSingle);
        ConfigSetter configSetter = ConfigSetter.INSTANCE;
        // ConfigSetter runs on the io thread as soon as a config is parsed, before the switch to
        // the main thread.
        Single configSingle = configOrError.doOnSuccess(configSetter);
        Scheduler workScheduler = Schedulers.io();
        // Loading and parsing run on the io scheduler; observeOn moves the result to the main
        // thread because ConfigLoadedHandler touches views.
        Single configSubscribed = configSingle.subscribeOn(workScheduler);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Single configObserved = configSubscribed.observeOn(mainScheduler);
        ConfigLoadedHandler configLoadedHandler = new ConfigLoadedHandler();
        // Failures go to ErrorReporter and a loaded config goes to ConfigLoadedHandler.
        SubscribersKt.subscribeBy(configObserved, new ErrorReporter(Timber.tag("Config")), configLoadedHandler);
        ActionBar titleBar = getSupportActionBar();
        if (titleBar != null) {
            titleBar.setTitle(getString(R.string.app_name));
        }
        ((Button) findCachedView(R.id.createGameButton)).setOnClickListener(new ButtonClickListener(2, this));
        ((Button) findCachedView(R.id.settingsButton)).setOnClickListener(new ButtonClickListener(3, this));
        ((Button) findCachedView(R.id.rulesButton)).setOnClickListener(new ButtonClickListener(4, this));
        ((Button) findCachedView(R.id.connectToGameButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Activity activity = MainActivity.this;
                // The dialog's title is the game_code string, and its text starts empty;
                // GameCodeHandler receives what the user enters.
                String string = activity.getString(R.string.game_code);

                final class GameCodeHandler extends Lambda<Unit> implements Function1<String, Unit> {
                    GameCodeHandler() {
                        super(1);
                    }

                    @Override
                    public Unit invoke(String result) {
                        Object value = new Object();
                        YandexMetrica.reportEvent("Game", MapsKt.mapOf(new Pair<>("Connect to online deal", value)));
                        Activity context = MainActivity.this;
                        // The entered text is passed on unchanged as the game_code extra.
                        Intent intent = new Intent(context, RemoteDealActivity.class).putExtra("game_code", result);
                        context.startActivity(intent);
                        // Like the other navigation buttons, the ad draw follows startActivity.
                        MainActivity.maybeShowAd(MainActivity.this);
                        return Unit.INSTANCE;
                    }
                }

                DialogHelper.showEditDialog(activity, string, null, "", new GameCodeHandler());
            }
        });
        SplashPresenter splashPresenter = getPresenter();
        // The news language is also kept in NewsStore.language, which the bell click later uses to
        // build its preference key.
        String newsLanguage = LocaleUtilsKt.getCurrentLanguage(splashPresenter.context).language;
        NewsStore.language = newsLanguage;
        NewsFetcher preloadNews = new NewsFetcher(newsLanguage);
        // NewsFetcher runs as a Callable on the io scheduler; its result goes to NewsStateHandler
        // and failures to ErrorHandler, both holding the presenter.
        Single newsSingle = Single.fromCallable(preloadNews);
        Single newsSubscribed = newsSingle.subscribeOn(workScheduler);
        Scheduler newsScheduler = AndroidSchedulers.mainThread();
        Single newsObserved = newsSubscribed.observeOn(newsScheduler);
        NewsStateHandler newsStateHandler = new NewsStateHandler(splashPresenter);
        SubscribersKt.subscribeBy(newsObserved, new ErrorHandler(splashPresenter), newsStateHandler);
        new RateAppPrompt(this).maybeShowRatePrompt();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // About opens only once ConfigHolder.config is set; before that the item falls through to
        // super and is not consumed here.
        if (menuItem.getItemId() == R.id.action_about && ConfigHolder.config != null) {
            startActivity(new Intent(this, AboutActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void showNews(app.spy.game.news.model.NewsState viewState) {
        // Behaviour depends on enum order, so reordering NewsState changes it. Ordinal 0
        // shows a dimmed, still bell. Ordinal 1 shows a wiggling bell. Ordinal 2 hides the bell.
        // Any other ordinal leaves it as is.
        int ordinal = viewState.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                setNotificationState(false);
                return;
            } else if (ordinal == 2) {
                ImageView imageView = (ImageView) findCachedView(R.id.notificationButton);
                imageView.setVisibility(View.GONE);
                return;
            } else {
                return;
            }
        }
        setNotificationState(true);
    }

    /**
     * Looks up a view by id once and serves later calls from viewCache.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // A null lookup is stored, but get then returns null again, so the id is looked up afresh
        // on the next call.
        if (view == null) {
            View findViewById = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    /**
     * Replaced by a plain finish, so no reverse activity transition runs on exit.
     */
    @Override
    public void finishAfterTransition() {
        finish();
    }

    /**
     * Runs on the main thread with the config that the first successful source produced.
     */
    public final class ConfigLoadedHandler extends Lambda<Unit> implements Function1<Config, Unit> {
        ConfigLoadedHandler() {
            super(1);
        }

        @Override
        public Unit invoke(Config config) {
            // retryDelay is a static field, so the reloading time applies to AdsHolder as a whole,
            // not to this activity.
            AdsHolder.retryDelay = config.getAd().getReloadingTime();
            ((LinearLayout) MainActivity.this.findCachedView(R.id.buttonContainer)).animate().alpha(1.0f);
            MainActivity.this.imageChance = config.getSpyScene().getChance();
            // From here on maybeShowAd uses the configured chance instead of 0.
            MainActivity.this.adChance = config.getAd().getChance();
            return Unit.INSTANCE;
        }
    }

    /**
     * When read is true, the bell is shown dimmed to 0.3 and never animates. When read is false, it
     * stays at full opacity and wiggles until clicked.
     */
    public final void setNotificationState(boolean read) {
        ImageView imageView = (ImageView) findCachedView(R.id.notificationButton);
        imageView.setVisibility(View.VISIBLE);
        if (read) {
            imageView.setAlpha(0.3f);
        }
        // The same ref is shared with AnimatorEndListener and the click listener below, so one
        // write stops the restart loop.
        Ref.BooleanRef readRef = new Ref.BooleanRef();
        readRef.element = read;
        AnimatorSet animatorSet = new AnimatorSet();
        if (!readRef.element) {
            // All three run together: rotation swings 0, 10, 0, -10, 0 degrees while both scales
            // go from 1 to 1.1 and back.
            animatorSet.playTogether(ObjectAnimator.ofFloat((ImageView) findCachedView(R.id.notificationButton), "rotation", 0.0f, 10.0f, 0.0f, -10.0f, 0.0f), ObjectAnimator.ofFloat((ImageView) findCachedView(R.id.notificationButton), "scaleX", 1.0f, 1.1f, 1.0f), ObjectAnimator.ofFloat((ImageView) findCachedView(R.id.notificationButton), "scaleY", 1.0f, 1.1f, 1.0f));
            animatorSet.start();
            // Set after start, so the first wiggle begins at once and only the restarts wait 1500
            // ms.
            animatorSet.setStartDelay(1500L);
            // Added after start but before the first run can end, so the first end already
            // triggers the restart.
            animatorSet.addListener(new AnimatorEndListener(animatorSet, this, readRef));
        }
        ((ImageView) findCachedView(R.id.notificationButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                UiExtensionsKt.animateFastScaleUpAndDown(view);
                ImageView imageView = (ImageView) MainActivity.this.findCachedView(R.id.notificationButton);
                // Dims to 0.2 on click, slightly lower than the 0.3 used for news already read at
                // load.
                imageView.setAlpha(0.2f);
                // Must come before cancel: cancel also reports the end to listeners, and with the
                // flag still false AnimatorEndListener would start the set again.
                readRef.element = true;
                animatorSet.cancel();
                FragmentManager fragmentManager = MainActivity.this.getSupportFragmentManager();
                AtomicReference<News> atomicReference = NewsStore.latestNews;
                // If no news has been stored, this throws after the bell is already dimmed and
                // stopped, and no dialog is shown.
                if (atomicReference == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                News news = atomicReference.get();
                NewsDialogFragment newsDialogFragment = new NewsDialogFragment();
                newsDialogFragment.setArguments(BundleKt.bundleOf(new Pair<>("news", news)));
                newsDialogFragment.show(fragmentManager, null);
                AtomicReference<News> atomicReference2 = NewsStore.latestNews;
                News latest;
                Number number;
                // latestNews is read again; the Viewed event is reported only when both the news
                // and its id are present.
                if (atomicReference2 != null && (latest = atomicReference2.get()) != null) {
                    number = latest.getId();
                } else {
                    number = null;
                }
                if (number != null) {
                    Integer id = number.intValue();
                    YandexMetrica.reportEvent("News", MapsKt.mapOf(new Pair<>("Viewed", id)));
                }
                AtomicReference<News> atomicReference3 = NewsStore.latestNews;
                String datetime = atomicReference3.get().getDatetime();
                SharedPreferences sharedPreferences = NewsStore.preferences;
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // The key carries the language, e.g. "last-viewed-news-datetime-en" for en, so
                // each language keeps its own viewed datetime.
                StringBuilder builder = new StringBuilder().append("last-viewed-news-datetime-");
                String newsLanguage = NewsStore.language;
                editor.putString(builder.append(newsLanguage).toString(), datetime);
                editor.apply();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true keeps the inflated menu on screen, whatever the superclass returns.
        getMenuInflater().inflate(R.menu.toolbar_main_menu, menu);
        super.onCreateOptionsMenu(menu);
        return true;
    }
}
