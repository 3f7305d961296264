/*
 * Presenter base holding its view and a container of Rx subscriptions that MvpActivity clears on
 * destroy.
 */
package app.ui.mvp;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public class BasePresenter<V extends MvpView> {
	public V view;
	public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables;

	public BasePresenter() {
		disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
	}

	public final V getView() {
		// Throws UninitializedPropertyAccessException when read before MvpActivity attaches the
		// view.
		V v = view;
		if (v == null) {
			Intrinsics.throwUninitializedPropertyAccessException("view");
			throw null;
		}
		return v;
	}

	/**
	 * Returns its argument so a subscription can be registered inline; a disposed container
	 * disposes it at once.
	 */
	public final Disposable addDisposable(Disposable disposable) {
		Intrinsics.checkNotNullParameter(disposable, "$this$addToDisposable");
		disposables.add(disposable);
		return disposable;
	}

	public final Disposable addToDisposable(Disposable disposable) {
		return addDisposable(disposable);
	}
}
