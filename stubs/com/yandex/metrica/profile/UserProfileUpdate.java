// Stand-in for Yandex AppMetrica's profile attribute update (see YandexMetrica).
package com.yandex.metrica.profile;

public final class UserProfileUpdate {
    final String key;
    final Object value;

    UserProfileUpdate(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
