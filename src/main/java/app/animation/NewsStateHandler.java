/*
 * Kotlin one-argument success callback that passes each NewsState it receives straight to the
 * presenter's SplashView, where ErrorHandler shows NewsState.Empty instead.
 */
package app.animation;

import app.spy.game.news.model.NewsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NewsStateHandler extends Lambda<Unit> implements Function1<NewsState, Unit> {
    public final SplashPresenter host;

    public NewsStateHandler(SplashPresenter splashPresenter) {
        super(1);
        this.host = splashPresenter;
    }

    @Override
    public Unit invoke(NewsState newsState) {
        SplashView view = this.host.getView();
        view.showNews(newsState);
        return Unit.INSTANCE;
    }
}
