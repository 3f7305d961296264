// Stand-in for FingerprintJS (not served by the registries here): a device id computed from the
// device (ANDROID_ID and the build's identity), reported through the callback on the caller's
// thread.
package com.fingerprintjs.android.fingerprint;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Fingerprinter {
    private final Context context;
    private final Configuration configuration;

    Fingerprinter(Context context, Configuration configuration) {
        this.context = context;
        this.configuration = configuration;
    }

    public void getDeviceId(Function1<? super DeviceIdResult, Unit> listener) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String source = configuration.version + "|" + androidId + "|" + Build.MANUFACTURER + "|" + Build.MODEL
                + "|" + Build.FINGERPRINT;
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(source.getBytes(StandardCharsets.UTF_8));
            listener.invoke(new DeviceIdResult(String.format("%032x", new BigInteger(1, digest)).substring(0, 16)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
