// Stand-in for FingerprintJS (not served by the registries here): the fingerprint version.
package com.fingerprintjs.android.fingerprint;

public final class Configuration {
    final int version;

    public Configuration(int version) {
        this.version = version;
    }
}
