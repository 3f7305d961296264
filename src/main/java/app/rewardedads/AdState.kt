/*
 * Shared holder for the rewarded ad and the single listener its event callbacks notify.
 */
package app.rewardedads;

import com.yandex.mobile.ads.rewarded.RewardedAd;

internal object AdState {

    lateinit var rewardedAd: RewardedAd

    var listener: AdListener? = null

    interface AdListener {
        fun onDismissed()
        fun onRewarded()
        fun onFailure(throwable: Throwable)
    }
}
