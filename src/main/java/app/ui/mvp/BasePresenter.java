package app.ui.mvp;

import w.a.a.c.d;

import y.p.c.j;

public class BasePresenter<V extends MvpView> {
	public V view;
	public final w.a.a.c.b disposables;

	public BasePresenter() {
		disposables = new w.a.a.c.b();
	}

	public final V getView() {
		V v = view;
		if (v == null) {
			j.k("view");
			throw null;
		}
		return v;
	}

	/**
	 * Registers the subscription in this presenter's container and returns it, so it is disposed
	 * when the activity is destroyed.
	 */
	public final d addToDisposable(d $this$addToDisposable) {
		j.e($this$addToDisposable, "$this$addToDisposable");
		disposables.c($this$addToDisposable);
		return $this$addToDisposable;
	}
}
