/*
 * Presenter for the remote deal screen. requestDeal sends a connect-to-game request for a code
 * through the socket sender on the io scheduler and delivers the outcome on the main thread. It
 * logs failures under "RemoteDeal" and hands the subscription to addDisposable. handleResponse
 * passes each server state to a ResponseActionHandler. That handler updates the view, and when a
 * game code arrives it calls requestDeal with that code.
 */
package app.deal.remote;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Unit;
import org.jetbrains.annotations.NotNull;

import app.db.populate.GameRequest;
import app.category.remote.ConnectivityHelper;
import app.suggest.socket.SocketActionSender;
import app.ui.mvp.BasePresenter;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class RemoteDealPresenter extends BasePresenter<RemoteDealView> {

    public final SocketActionSender remoteDealRepository;
    public final ConnectivityHelper connectivityHelper;

    public RemoteDealPresenter(@NotNull SocketActionSender remoteDealRepository,
                               @NotNull ConnectivityHelper connectivityHelper) {
        super();
        Intrinsics.checkNotNullParameter(remoteDealRepository, "remoteDealRepository");
        Intrinsics.checkNotNullParameter(connectivityHelper, "connectivityHelper");
        this.remoteDealRepository = remoteDealRepository;
        this.connectivityHelper = connectivityHelper;
    }

    /**
     * A null code throws before anything is sent. On completion nothing happens, and errors are
     * only logged, never shown on the view.
     */
    public void requestDeal(@NotNull String gameCode) {
        Intrinsics.checkNotNullParameter(gameCode, "gameCode");
        // connect on the io scheduler, observe on the main thread, log failures
        Completable request = remoteDealRepository.connectToGame(new GameRequest.ConnectToGameRequest(gameCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(request, "remoteDealRepository.con\u2026dSchedulers.mainThread())");
        // The subscription goes to addDisposable so that it is kept with the presenter's other
        // subscriptions instead of being dropped.
        addDisposable(io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(request, new LogErrorHandler(Timber.tag("RemoteDeal")), () -> Unit.INSTANCE));
    }

    /** The view the socket's answers go to, set by the screen once it is attached. */
    public RemoteDealView attachedView;

    public ConnectivityHelper getNetworkState() {
        return connectivityHelper;
    }

    /** Routes one answer of the game server to the view. */
    public void handleResponse(Object state) {
        // Creates a new handler bound to this presenter for each answer, so that no handler state
        // carries over between answers.
        new ResponseActionHandler(this).invoke(state);
    }
}
