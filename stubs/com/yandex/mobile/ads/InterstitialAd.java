// Stand-in for Yandex Mobile Ads (not served by the registries here): an interstitial that loads
// on the main looper and, when shown, reports itself shown and then dismissed. No ad network is
// reached; a load without a block id fails as the SDK's does.
package com.yandex.mobile.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String blockId;
    private InterstitialEventListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public void setInterstitialEventListener(InterstitialEventListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request) {
        handler.post(() -> {
            if (blockId == null || blockId.isEmpty()) {
                if (listener != null) listener.onInterstitialFailedToLoad(new AdRequestError(2, "Block id is not set"));
                return;
            }
            loaded = true;
            if (listener != null) listener.onInterstitialLoaded();
        });
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        handler.post(() -> {
            if (listener != null) {
                listener.onInterstitialShown();
                listener.onInterstitialDismissed();
            }
        });
    }
}
