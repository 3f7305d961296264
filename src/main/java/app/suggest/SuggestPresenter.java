/*
 * Presenter for the suggestion list that writes changes through a SuggestRepository off the main
 * thread. updateSuggest saves one changed suggestion, and updateSelection applies a selected flag
 * together with the language that the constructor reads once. Both methods wrap a task in
 * Completable.fromCallable, run it on the io scheduler, observe on the main thread, and hand the
 * subscription to addDisposable.
 */
package app.suggest;

import android.content.Context;

import app.ui.mvp.BasePresenter;
import app.suggest.socket.SetSuggestFlagTask;
import app.suggest.socket.SuggestRepository;
import app.spy.game.data.suggests.UpdateSuggestTask;
import app.metrics.language.LocaleUtilsKt;
import app.game.Suggestion;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class SuggestPresenter extends BasePresenter<SuggestListView> {

    public final SuggestRepository suggestsRepository;
    /**
     * Lowercase language code of the locale at construction, such as "en". It is not re-read if
     * the locale changes while this presenter lives.
     */
    public final String language;

    public final void updateSuggest(Suggestion suggest) {
        Intrinsics.checkNotNullParameter(suggest, "suggest");
        SuggestRepository repository = suggestsRepository;
        Intrinsics.checkNotNullParameter(suggest, "suggest");
        UpdateSuggestTask task = new UpdateSuggestTask<>(repository, suggest);
        // fromCallable defers the task until subscribe, so building the Completable does no work
        // on the caller's thread.
        Completable completable = Completable.fromCallable(task);
        Intrinsics.checkNotNullExpressionValue(completable, "Completable.fromCallable\u2026gestDao.update(suggest) }");
        // subscribeOn moves the task to the io pool. subscribe() has no handlers, so success is
        // silent and errors go to RxJava's global error handler.
        io.reactivex.rxjava3.disposables.Disposable disposable = completable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
        Intrinsics.checkNotNullExpressionValue(disposable, "suggestsRepository.updat\u2026\n            .subscribe()");
        addDisposable(disposable);
    }

    public final void updateSelection(boolean isSelected) {
        SuggestRepository repository = suggestsRepository;
        String language = this.language;
        Intrinsics.checkNotNullParameter(language, "language");
        // The flag value and this presenter's fixed language are passed to the task, so a later
        // locale change still uses the language read at construction.
        SetSuggestFlagTask task = new SetSuggestFlagTask<>(repository, isSelected, language);
        Completable completable = Completable.fromCallable(task);
        Intrinsics.checkNotNullExpressionValue(completable, "Completable.fromCallable\u2026d(isSelected, language) }");
        io.reactivex.rxjava3.disposables.Disposable disposable = completable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
        Intrinsics.checkNotNullExpressionValue(disposable, "suggestsRepository.updat\u2026\n            .subscribe()");
        addDisposable(disposable);
    }

    public SuggestPresenter(Context context, SuggestRepository suggestsRepository) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(suggestsRepository, "suggestsRepository");
        this.suggestsRepository = suggestsRepository;
        // The locale is read from the given context once; the context itself is not kept.
        String language = LocaleUtilsKt.getCurrentLocale(context).getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "context.localeCompat.language");
        this.language = language;
    }
}
