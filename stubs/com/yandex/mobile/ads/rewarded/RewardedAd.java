// Stand-in for Yandex Mobile Ads (not served by the registries here): a rewarded ad that loads on
// the main looper and, when shown, is watched to the end: shown, rewarded, then dismissed.
package com.yandex.mobile.ads.rewarded;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.AdRequest;
import com.yandex.mobile.ads.AdRequestError;

public final class RewardedAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String blockId;
    private RewardedAdEventListener listener;
    private boolean loaded;

    public RewardedAd(Context context) {
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public void setRewardedAdEventListener(RewardedAdEventListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request) {
        handler.post(() -> {
            if (blockId == null || blockId.isEmpty()) {
                if (listener != null) listener.onAdFailedToLoad(new AdRequestError(2, "Block id is not set"));
                return;
            }
            loaded = true;
            if (listener != null) listener.onAdLoaded();
        });
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        handler.post(() -> {
            if (listener != null) {
                listener.onAdShown();
                listener.onRewarded(new Reward(1, "reward"));
                listener.onAdDismissed();
            }
        });
    }
}
