package app.rate;

import com.yandex.metrica.YandexMetrica;

import u.e.b.g.a.g.r_2;

public final class ReviewCompleteListener<ResultT> implements u.e.b.g.a.g.a<Void> {
    public final ReviewRequestListener outer;


    @Override
    public final void a(r_2<Void> task) {
        YandexMetrica.reportEvent("Rate", w.a.a.j.a.G(new kotlin.Pair<>("From", "Rate from InAppReview")));
        // Once is_rated is true, RateAppPrompt stops prompting and stops counting calls.
        this.outer.outer.prefs.edit().putBoolean("is_rated", true).apply();
    }

    public ReviewCompleteListener(ReviewRequestListener requestListener) {
        this.outer = requestListener;
    }
}
