package app.deal.remote;

public final class ErrorConsumer<T> implements w.a.a.e.d {

	public final RemoteDealPresenter presenter;

	@Override
	public void f(Object o) {
		Throwable error = (Throwable) o;
		// The view is told first, and then the error is logged.
		this.presenter.getView().showError(error);
		timber.log.Timber.tag("RemoteDeal").e(error);
	}

	public ErrorConsumer(RemoteDealPresenter presenter) {
		this.presenter = presenter;
	}
}
