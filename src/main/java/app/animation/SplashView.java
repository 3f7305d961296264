/*
 * View contract for the splash screen, with one method that displays a NewsState.
 */
package app.animation;

import app.ui.mvp.MvpView;
import app.spy.game.news.model.NewsState;

public interface SplashView extends MvpView {
    void showNews(NewsState newsState);
}
