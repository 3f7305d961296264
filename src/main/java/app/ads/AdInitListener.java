package app.ads;

import android.util.Log;

public class AdInitListener implements u.e.b.e.a.v.c {

    /**
     * The callback argument is accepted but never stored.
     */
    public AdInitListener(InterstitialAdCallback adCallback) {
    }

    @Override
    public void a(u.e.b.e.a.v.b initializationStatus) {
        // Only logs under the tag "ads".
        Log.v("ads", "Initalize");
    }
}
