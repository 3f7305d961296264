// Stand-in for FingerprintJS: the device id a fingerprinter reports.
package com.fingerprintjs.android.fingerprint;

public final class DeviceIdResult {
    private final String deviceId;

    DeviceIdResult(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
