/*
 * Records the user's answer to the rate-the-app offer: each variant reports a Rate analytics event
 * with its choice, then updates the RateAppPrompt's preferences. Variant 0 sets is_rated, variant
 * 1 sets dont_offer and variant 2 resets call_count to 0. Any other value throws a
 * NullPointerException.
 */
package unnamed;

import com.yandex.metrica.YandexMetrica;

import app.rate.RateAppPrompt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RateDialogCallback extends Lambda<Unit> implements Function0<Unit> {
    public final int variant;
    public final Object owner;

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    YandexMetrica.reportEvent("Rate", MapsKt.mapOf(new Pair<>("Dialog", "Offer later")));
                    ((RateAppPrompt) this.owner).prefs.edit().putInt("call_count", 0).apply();
                    return unit;
                }
                throw null;
            }
            YandexMetrica.reportEvent("Rate", MapsKt.mapOf(new Pair<>("Dialog", "Offer cancel")));
            ((RateAppPrompt) this.owner).prefs.edit().putBoolean("dont_offer", true).apply();
            return unit;
        }
        YandexMetrica.reportEvent("Rate", MapsKt.mapOf(new Pair<>("Dialog", "Offer rate")));
        ((RateAppPrompt) this.owner).prefs.edit().putBoolean("is_rated", true).apply();
        return unit;
    }

    public RateDialogCallback(int variant, Object owner) {
        // Arity 0, matching Function0.
        super(0);
        this.variant = variant;
        this.owner = owner;
    }
}
