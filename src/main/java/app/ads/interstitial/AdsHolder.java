/*
 * Holds process-wide static state for the interstitial ad, its repost delay and the error
 * reporter, all null until assigned; InterstitialListener reads every one of them.
 */
package app.ads.interstitial;

import com.yandex.mobile.ads.InterstitialAd;

import app.errors.ErrorReporter;

public final class AdsHolder {

    public static final AdsHolder instance = new AdsHolder();

    /**
     * Read as milliseconds by Handler.postDelayed; null or zero means nothing is posted on a load
     * failure.
     */
    public static Integer retryDelay;

    public static ErrorReporter errorReporter;

    public static InterstitialAd interstitialAd;

    /** Shows the interstitial when one is loaded; says whether it did. */
    public static boolean showIfLoaded() {
        if (interstitialAd == null || !interstitialAd.isLoaded()) {
            return false;
        }
        interstitialAd.show();
        return true;
    }
}
