package app.ui.mvp;

import android.os.Bundle;

import app.ui.base.BaseActivity;

import w.a.a.c.d;
import w.a.a.f.j.f;

import y.p.c.j;

public abstract class MvpActivity<P extends BasePresenter<V>, V extends MvpView> extends BaseActivity implements MvpView {

    public P presenter;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // presenter must be assigned before this runs, otherwise this line throws
        // NullPointerException.
        presenter.view = (V) this;
    }

    @Override public void onDestroy() {
        super.onDestroy();
        w.a.a.c.b disposables = presenter.disposables;
        // Clears the presenter's subscriptions; the container itself stays usable
        if (!disposables.b) {
            f<d> set;
            synchronized (disposables) {
                // Checked again under the lock, since another thread may have disposed the
                // container after the first check.
                if (disposables.b) {
                    return;
                }
                set = disposables.a;
                disposables.a = null;
            }
            // The detached set is disposed outside the lock.
            disposables.d(set);
        }
    }

    public final P getPresenter() {
        P p = presenter;
        if (p == null) {
            j.k("presenter");
            throw null;
        }
        return p;
    }
}
