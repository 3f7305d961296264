/*
 * Kotlin one-argument error callback: for any throwable it first replaces the presenter's view
 * news with NewsState.Empty, then logs the throwable under the "News" tag.
 */
package app.animation;

import app.spy.game.news.model.NewsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class ErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final SplashPresenter host;

    public ErrorHandler(SplashPresenter splashPresenter) {
        super(1);
        this.host = splashPresenter;
    }

    @Override
    public Unit invoke(Throwable throwable) {
        this.host.getView().showNews(NewsState.Empty);
        Timber.tag("News").e(throwable);
        return Unit.INSTANCE;
    }
}
