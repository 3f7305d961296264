// Stand-in for Google Mobile Ads (not served by the registries here): the status given to
// initialization listeners.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
