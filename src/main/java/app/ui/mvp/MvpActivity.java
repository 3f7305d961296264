/*
 * Activity base that attaches itself to its presenter as the view on create and clears the
 * presenter's subscriptions on destroy.
 */
package app.ui.mvp;

import android.os.Bundle;

import app.ui.base.BaseActivity;


import kotlin.jvm.internal.Intrinsics;

public abstract class MvpActivity<P extends BasePresenter<V>, V extends MvpView> extends BaseActivity implements MvpView {

    /**
     * Must be set before onCreate, which dereferences it directly; a null value throws
     * NullPointerException.
     */
    public P presenter;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unchecked cast: the concrete activity must implement V, or a later use of the view
        // fails.
        presenter.view = (V) this;
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Clears the presenter's subscriptions; the container itself stays usable
        presenter.disposables.clear();
    }

    public final P getPresenter() {
        P p = presenter;
        if (p == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return p;
    }
}
