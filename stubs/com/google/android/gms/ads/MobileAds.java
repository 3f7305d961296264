// Stand-in for Google Mobile Ads (not served by the registries here): initialization runs once and
// calls each listener back on the main looper. No ad network is reached.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private static InitializationStatus status;

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (status == null) {
            status = new InitializationStatus() {
            };
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
    }
}
