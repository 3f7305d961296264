/*
 * Error passed to the ad listener when a rewarded ad fails to load.
 */
package app.rewardedads;

internal class AdLoadException(
    message: String
) : Throwable(message)
