/*
 * Runs when the in-app review flow finishes: it reports a "Rate" event to YandexMetrica and sets
 * "is_rated" in the prompt's preferences, which stops further prompting. The task's outcome is not
 * checked, so success and failure are treated alike.
 */
package app.rate;

import com.yandex.metrica.YandexMetrica;

import com.google.android.gms.tasks.Task;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ReviewCompleteListener<ResultT> implements com.google.android.gms.tasks.OnCompleteListener<Void> {
    public final ReviewRequestListener outer;


    @Override
    public final void onComplete(Task<Void> task) {
        YandexMetrica.reportEvent("Rate", MapsKt.mapOf(new Pair<>("From", "Rate from InAppReview")));
        this.outer.outer.prefs.edit().putBoolean("is_rated", true).apply();
    }

    public ReviewCompleteListener(ReviewRequestListener requestListener) {
        this.outer = requestListener;
    }
}
