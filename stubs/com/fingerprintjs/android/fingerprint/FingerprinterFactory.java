// Stand-in for FingerprintJS: hands out the fingerprinter (see Fingerprinter).
package com.fingerprintjs.android.fingerprint;

import android.content.Context;

public final class FingerprinterFactory {
    private FingerprinterFactory() {
    }

    public static Fingerprinter getInstance(Context context, Configuration configuration) {
        return new Fingerprinter(context.getApplicationContext(), configuration);
    }
}
