/*
 * Logs a verbose line under the "ads" tag once the Google Mobile Ads SDK reports that
 * initialization is complete.
 */
package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import android.util.Log;

public class AdInitListener implements OnInitializationCompleteListener {

    public AdInitListener(InterstitialAdCallback adCallback) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        Log.v("ads", "Initalize");
    }
}
