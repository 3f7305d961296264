/*
 * Reacts to interstitial events through the shared AdsHolder state. Every failed load is wrapped
 * in an AdException and sent to the error reporter. Then EmptyRunnable is posted to the main
 * looper when the conditions below hold. A shown ad that is no longer loaded gets the same post
 * after a fixed delay. A completed load does nothing.
 */
package app.ads.interstitial;

import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.AdRequestError;
import com.yandex.mobile.ads.InterstitialAd;
import com.yandex.mobile.ads.InterstitialEventListener;

import app.errors.ErrorReporter;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialListener extends InterstitialEventListener.SimpleInterstitialEventListener {

    @Override
    public void onInterstitialFailedToLoad(AdRequestError error) {
        ErrorReporter errorReporter = AdsHolder.errorReporter;
        if (errorReporter == null) {
            // The reporter must be assigned in AdsHolder before any load fails; otherwise Kotlin's
            // UninitializedPropertyAccessException is thrown and the error is lost.
            Intrinsics.throwUninitializedPropertyAccessException("errorReporter");
            throw null;
        }
        String description;
        // A null error or description falls back to fixed text, since AdException rejects a null
        // message.
        if (error == null || (description = error.getDescription()) == null) {
            description = "Empty message";
        }
        errorReporter.report(new AdException(description));
        Integer retryDelay = AdsHolder.retryDelay;
        // Error code 4 schedules a delayed retry when a delay is configured
        if (error != null && error.getCode() == 4 && retryDelay != null) {
            long delay = retryDelay.intValue();
            InterstitialAd interstitialAd = AdsHolder.interstitialAd;
            // Posting needs all of these: code 4, a non-null delay, an existing ad that is not
            // loaded, and a nonzero delay. For example, a delay of 3000 posts after 3 s, while a
            // delay of 0 posts nothing.
            if (interstitialAd != null && !interstitialAd.isLoaded() && delay != 0L) {
                Looper mainLooper = Looper.getMainLooper();
                new Handler(mainLooper).postDelayed(EmptyRunnable.instance, delay);
            }
        }
    }

    @Override
    public void onInterstitialShown() {
        InterstitialAd interstitialAd = AdsHolder.interstitialAd;
        if (interstitialAd != null && !interstitialAd.isLoaded()) {
            // After a show, an ad that reports not loaded gets the post after a fixed 5000 ms,
            // whatever retryDelay holds.
            new Handler(Looper.getMainLooper()).postDelayed(EmptyRunnable.instance, 5000L);
        }
    }

    @Override
    public void onInterstitialLoaded() {
    }
}
