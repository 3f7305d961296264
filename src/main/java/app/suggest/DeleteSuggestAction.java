/*
 * Zero-argument callback that deletes one suggestion. It first reports the deleted text as a
 * "Suggest" event, then wraps a DeleteSuggestTask over the presenter's repository in a Completable
 * that runs on the io scheduler and completes on the Android main thread. The resulting
 * subscription is passed to the presenter's addDisposable.
 */
package app.suggest;

import com.yandex.metrica.YandexMetrica;

import app.suggest.socket.DeleteSuggestTask;
import app.suggest.socket.SuggestRepository;
import app.game.Suggestion;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import xyz.zentevia.spygame.ui.settings.suggests.SuggestListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteSuggestAction extends Lambda<Unit> implements Function0<Unit> {
    public final SuggestListActivity activity;
    public final Suggestion suggest;

    public DeleteSuggestAction(SuggestListActivity activity, Suggestion suggest) {
        super(0);
        this.activity = activity;
        this.suggest = suggest;
    }

    @Override
    public Unit invoke() {
        // A one-element list of the suggestion's text, so the loop below reports exactly one
        // "Deleted" event.
        Iterable deletedSuggests = CollectionsKt.listOf(suggest.getSuggest());
        Intrinsics.checkNotNullParameter(deletedSuggests, "suggests");
        for (String deleted : (Iterable<String>) deletedSuggests) {
            YandexMetrica.reportEvent("Suggest", MapsKt.mapOf(new Pair<>("Deleted", deleted)));
        }
        SuggestPresenter presenter = activity.getPresenter();
        Intrinsics.checkNotNullParameter(suggest, "suggest");
        SuggestRepository repository = presenter.suggestsRepository;
        Intrinsics.checkNotNullParameter(suggest, "suggest");
        DeleteSuggestTask task = new DeleteSuggestTask<>(repository, suggest);
        // fromCallable defers the task until subscription, so no work happens on the calling
        // thread before subscribeOn moves it to the io pool.
        Completable completable = Completable.fromCallable(task);
        Intrinsics.checkNotNullExpressionValue(completable, "Completable.fromCallable\u2026gestDao.delete(suggest) }");
        // subscribe() without callbacks ignores completion, and an error from the task goes to
        // RxJava's global error handler instead of any code here.
        io.reactivex.rxjava3.disposables.Disposable disposable = completable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
        Intrinsics.checkNotNullExpressionValue(disposable, "suggestsRepository.remov\u2026\n            .subscribe()");
        // The subscription is left with the presenter rather than kept by this callback.
        presenter.addDisposable(disposable);
        return Unit.INSTANCE;
    }
}
