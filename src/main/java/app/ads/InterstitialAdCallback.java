/*
 * Holds a context and the current interstitial ad and acts as the ad's full-screen content
 * callback; its dismiss, show and show-failure handlers do nothing.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterstitialAdCallback extends FullScreenContentCallback {
    public Context activity;
    public InterstitialAd ad;

    @Override
    public void onAdDismissedFullScreenContent() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
