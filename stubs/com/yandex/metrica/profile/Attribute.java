// Stand-in for Yandex AppMetrica's profile attributes (see com.yandex.metrica.YandexMetrica).
package com.yandex.metrica.profile;

public final class Attribute {
    private Attribute() {
    }

    public static BooleanAttribute customBoolean(String key) {
        return new BooleanAttribute(key);
    }

    public static final class BooleanAttribute {
        private final String key;

        BooleanAttribute(String key) {
            this.key = key;
        }

        public UserProfileUpdate withValue(boolean value) {
            return new UserProfileUpdate(key, value);
        }
    }
}
