/*
 * Receives the result of an interstitial ad load and hands a loaded ad to the owning
 * InterstitialAdCallback.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdLoadCallback extends InterstitialAdLoadCallback {

    public final InterstitialAdCallback owner;

    // Load failures are ignored
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // The owner keeps the ad and also becomes its full-screen callback, so one object holds
        // the ad and hears its show and dismiss events.
        owner.ad = ad;
        ad.setFullScreenContentCallback(owner);
    }


    public AdLoadCallback(InterstitialAdCallback outerThis) {
        this.owner = outerThis;
    }
}
