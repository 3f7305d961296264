// Stand-in for Yandex Mobile Ads: the rewarded ad's callbacks.
package com.yandex.mobile.ads.rewarded;

import com.yandex.mobile.ads.AdRequestError;

public interface RewardedAdEventListener {
    void onAdLoaded();

    void onAdFailedToLoad(AdRequestError error);

    void onAdShown();

    void onAdDismissed();

    void onRewarded(Reward reward);

    class SimpleRewardedAdEventListener implements RewardedAdEventListener {
        @Override
        public void onAdLoaded() {
        }

        @Override
        public void onAdFailedToLoad(AdRequestError error) {
        }

        @Override
        public void onAdShown() {
        }

        @Override
        public void onAdDismissed() {
        }

        @Override
        public void onRewarded(Reward reward) {
        }
    }
}
