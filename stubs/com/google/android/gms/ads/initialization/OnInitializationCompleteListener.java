// Stand-in for Google Mobile Ads (not served by the registries here): hears that initialization
// has finished.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
