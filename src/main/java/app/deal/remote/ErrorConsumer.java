/*
 * Rx error consumer for the remote deal screen. It first shows the error on the presenter's
 * current view, then logs it through Timber under the "RemoteDeal" tag.
 */
package app.deal.remote;

import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

public final class ErrorConsumer<T> implements Consumer {

	public final RemoteDealPresenter presenter;

	@Override
	public void accept(Object o) {
		Throwable error = (Throwable) o;
		this.presenter.getView().showError(error);
		Timber.tag("RemoteDeal").e(error);
	}

	public ErrorConsumer(RemoteDealPresenter presenter) {
		this.presenter = presenter;
	}
}
