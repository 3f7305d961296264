/*
 * Presenter for SplashView that holds a Context; ErrorHandler and NewsStateHandler reach its view
 * through getView.
 */
package app.animation;

import android.content.Context;

import app.ui.mvp.BasePresenter;

public final class SplashPresenter extends BasePresenter<SplashView> {
    public final Context context;

    public SplashPresenter(Context context) {
        super();
        this.context = context;
    }
}
