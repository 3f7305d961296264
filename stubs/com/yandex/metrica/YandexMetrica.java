// Stand-in for Yandex AppMetrica (not served by the registries here): records the events,
// errors, revenues and profile it is given, and logs them.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.yandex.metrica.profile.UserProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class YandexMetrica {
    private static final String TAG = "AppMetrica";

    /** What was reported, one line each, oldest first. */
    public static final List<String> reported = new ArrayList<>();

    private YandexMetrica() {
    }

    private static synchronized void record(String line) {
        reported.add(line);
        Log.i(TAG, line);
    }

    public static void activate(Context context, YandexMetricaConfig config) {
        // Nothing is sent anywhere; the key is only recorded, unlike the SDK, which starts sending
        // reports under it.
        record("activate " + config.apiKey);
    }

    public static void enableActivityAutoTracking(Application application) {
        record("enableActivityAutoTracking");
    }

    public static void reportEvent(String eventName) {
        record("event " + eventName);
    }

    public static void reportEvent(String eventName, Map<String, Object> attributes) {
        record("event " + eventName + " " + attributes);
    }

    public static void reportEvent(String eventName, String json) {
        record("event " + eventName + " " + json);
    }

    public static void reportError(String groupIdentifier, String message, Throwable error) {
        record("error " + groupIdentifier + " " + message + (error == null ? "" : " " + error));
    }

    public static void reportRevenue(Revenue revenue) {
        record("revenue " + revenue);
    }

    public static void setUserProfileID(String profileId) {
        record("profile id " + profileId);
    }

    public static void reportUserProfile(UserProfile profile) {
        record("profile " + profile.attributes);
    }
}
