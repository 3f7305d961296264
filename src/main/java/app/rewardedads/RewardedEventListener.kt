/*
 * Forwards rewarded-ad events to the listener held in AdState. Dismissal, reward and load failure
 * each notify the listener and then clear it, so any later event reaches nobody. rewardedAd must
 * be assigned before a load completes.
 */
package app.rewardedads;

import app.rewardedads.AdState.listener;
import app.rewardedads.AdState.rewardedAd;
import com.yandex.mobile.ads.AdRequestError;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;

internal class RewardedEventListener : RewardedAdEventListener.SimpleRewardedAdEventListener() {

    // The ad is shown as soon as it has been loaded.
    override fun onAdLoaded() {
        rewardedAd.show()
    }

    override fun onAdDismissed() {
        listener?.onDismissed()
        listener = null
    }

    override fun onRewarded(reward: Reward) {
        listener?.onRewarded()
        listener = null
    }

    override fun onAdFailedToLoad(error: AdRequestError?) {
        with(listener) {
            // A null error or a null description falls back to a fixed message, so the exception
            // always carries text.
            val errorTitle = error?.description ?: "Empty message"
            this?.onFailure(AdLoadException(errorTitle))
        }
        listener = null
    }
}
