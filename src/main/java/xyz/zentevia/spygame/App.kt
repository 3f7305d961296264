/*
 * Sets up process-wide state once when the application starts, keeping each piece in the companion
 * fields or in static holders that other code reads later. onCreate sizes the bitmap cache, sends
 * undeliverable Rx errors to a logger, builds the dependency component, loads preferences and
 * obtains a stable device id. It then wires up billing, network monitoring, ads and analytics.
 * Order matters: the component, preferences and device id are assigned before the steps that read
 * them.
 */
package xyz.zentevia.spygame

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkRequest

import androidx.core.content.edit

import com.android.billingclient.api.BillingClient
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.fingerprintjs.android.fingerprint.Configuration
import com.fingerprintjs.android.fingerprint.FingerprinterFactory
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import com.yandex.metrica.profile.Attribute
import com.yandex.metrica.profile.UserProfile
import com.yandex.mobile.ads.InterstitialAd
import com.yandex.mobile.ads.rewarded.RewardedAd

import dagger.internal.Preconditions

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.plugins.RxJavaPlugins

import app.metrics.MetricaLogTree
import app.metrics.ScreenDurationTracker
import app.categories.di.CategoryComponentHolder
import app.ui.bitmap.BitmapCache
import app.di.AppComponent
import app.di.AppComponentImpl
import app.di.AppModule
import app.di.DataModule
import app.di.DatabaseModule
import app.errors.ErrorReporter as AdErrorReporter
import app.ads.interstitial.AdsHolder
import app.ads.interstitial.InterstitialListener
import app.rewardedads.AdState
import app.rewardedads.RewardedEventListener
import app.billing.BillingCenter
import app.billing.ConnectAction
import app.billing.NetworkMonitor
import app.billing.PurchaseUpdateListener
import app.news.NewsStore

import timber.log.Timber

import com.zeugmasolutions.localehelper.LocaleAwareApplication

class App : LocaleAwareApplication(), AdErrorReporter {

    override fun onCreate() {
        super.onCreate()
        // Glide gives its suggested memory cache size in bytes, and dividing by 1024 passes
        // kilobytes, so 67108864 bytes becomes 65536.
        val cacheSizeKb = MemorySizeCalculator.Builder(applicationContext).build().memoryCacheSize / 1024
        BitmapCache.cache.resize(cacheSizeKb)
        // Without a handler, RxJava sends undeliverable errors to the thread's uncaught-exception
        // handler, which normally crashes the app; here they are only logged.
        RxJavaPlugins.setErrorHandler(Consumer(ErrorReporter(Timber.tag("UndeliverableException"))))
        Preconditions.checkBuilderRequirement(this, Context::class.java)
        component = AppComponentImpl(AppModule(), DatabaseModule(), DataModule(), this)
        appPreferences = getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
        Timber.plant(MetricaLogTree())
        registerActivityLifecycleCallbacks(ScreenDurationTracker())
        val id = appPreferences.getString("deviceId", null)
        // This runs on first launch only, because later launches read the id saved below, so the
        // device id stays the same across runs.
        if (id == null) {
            // Blocks until the fingerprint library reports the device id
            uuid = Single.create<String> { emitter ->
                FingerprinterFactory.getInstance(this, Configuration(1))
                    .getDeviceId { result -> emitter.onSuccess(result.deviceId) }
            }.blockingGet()
            appPreferences.edit {
                putString("deviceId", uuid)
            }
        } else uuid = id
        // This must be set before is_purchased is read from it further down.
        BillingCenter.prefrences = appPreferences
        BillingCenter.billingClient = BillingClient.newBuilder(this)
            .setListener(PurchaseUpdateListener())
            .enablePendingPurchases()
            .build()
        // The callback stays registered for the life of the process and reports network changes to
        // NetworkMonitor with ConnectAction.
        val connectAction = ConnectAction
        (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).registerNetworkCallback(
            NetworkRequest.Builder().build(), NetworkMonitor(
                connectAction
            )
        )
        AdsHolder.errorReporter = this
        val interstitialAd = InterstitialAd(this).apply {
            setBlockId("YOUR_INTERSTITIAL_BLOCK_ID")
            setInterstitialEventListener(InterstitialListener())
        }
        AdsHolder.interstitialAd = interstitialAd
        val rewardedAd = RewardedAd(this).apply {
            setBlockId("YOUR_REWARDED_BLOCK_ID")
            setRewardedAdEventListener(RewardedEventListener())
        }
        AdState.rewardedAd = rewardedAd
        // Defaults to false when no purchase flag has been stored yet.
        val isPurchased = BillingCenter.prefrences.getBoolean("is_purchased", false)
        YandexMetrica.activate(this, YandexMetricaConfig.newConfigBuilder("YOUR_METRICA_API_KEY").build())
        YandexMetrica.enableActivityAutoTracking(this)
        val userProfile = UserProfile.newBuilder()
            .apply(Attribute.customBoolean("is_purchased").withValue(isPurchased))
            .build()
        // Ties analytics to the device id, which is why uuid is resolved before this point.
        YandexMetrica.setUserProfileID(uuid)
        YandexMetrica.reportUserProfile(userProfile)
        // Needs component, which is set near the top of onCreate.
        CategoryComponentHolder.instance = CategoryComponentHolder(component)
        NewsStore.preferences = appPreferences
    }

    override fun report(error: Throwable) {
        Timber.tag("Ad").e(error)
    }

    companion object {
        /**
         * These fields are assigned only in onCreate, and reading any of them earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var component: AppComponent
        lateinit var appPreferences: SharedPreferences
        @JvmStatic
        lateinit var uuid: String

        /** The names the screens reach the component by. */
        @JvmStatic
        val appComponent: AppComponent get() = component
        /**
         * Returns the same object as the appComponent property, under another call name.
         */
        fun appComponent() = component
        fun component() = component
    }
}
