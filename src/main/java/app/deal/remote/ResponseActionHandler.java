/*
 * Maps one GameState answer from the game server onto the RemoteDealPresenter's view, and the
 * first matching case wins. A received code is shown and then used to request the deal. The
 * players count goes to showTimer and the connected counts go to showCounter. A loaded card is
 * shown, Loading clears the selection, an error state is logged and shown, and Empty is logged as
 * an unknown response. Any other state falls through with no effect, and Unit is returned in every
 * case.
 */
package app.deal.remote;

import java.util.Objects;

import app.db.populate.GameState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class ResponseActionHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object o) {
        GameState p1 = (GameState) o;
        // A null state throws the Kotlin null-parameter exception before any case is tried.
        Intrinsics.checkNotNullParameter(p1, "p1");
        RemoteDealPresenter receiver = (RemoteDealPresenter) this.receiver;


        Objects.requireNonNull(receiver);
        if (p1 instanceof GameState.CodeReceived) {
            receiver.getView().showCode(((GameState.CodeReceived) p1).getGameCode());
            // The code is shown first, so it is already on screen when the connect request starts
            // on the io scheduler; a failed request is only logged.
            receiver.requestDeal(((GameState.CodeReceived) p1).getGameCode());
        } else if (p1 instanceof GameState.PlayersCountChanged) {
            // PlayersCountChanged drives showTimer with the players count, while both
            // connected-count states share showCounter.
            receiver.getView().showTimer(((GameState.PlayersCountChanged) p1).getPlayersCount());
        } else if (p1 instanceof GameState.ConnectedCountChanged) {
            receiver.getView().showCounter(((GameState.ConnectedCountChanged) p1).getConnectedCount());
        } else if (p1 instanceof GameState.ConnectedCountUpdated) {
            receiver.getView().showCounter(((GameState.ConnectedCountUpdated) p1).getConnectedCount());
        } else if (p1 instanceof GameState.GameCardLoaded) {
            receiver.getView().showPlayerCard(((GameState.GameCardLoaded) p1).getGameCard());
        } else if (p1 instanceof GameState.Loading) {
            receiver.getView().clearSelection();
        } else if (p1 instanceof GameState.ErrorState) {
            // The stack trace only goes to the log. The view receives a new Throwable that carries
            // just the message.
            Timber.tag("RemoteDeal").e(((GameState.ErrorState) p1).getStackTrace());
            receiver.getView().showError(new Throwable(((GameState.ErrorState) p1).getMessage()));
        } else if (Intrinsics.areEqual(p1, GameState.Empty.INSTANCE)) {
            Timber.tag("RemoteDeal").e("Unknown response from server");
        }
        return Unit.INSTANCE;
    }


    public ResponseActionHandler(RemoteDealPresenter presenter) {
        // The presenter becomes the bound receiver that invoke casts back. The name and signature
        // strings only describe the reference.
        super(1, presenter, RemoteDealPresenter.class, "processAction", "processAction(Lxyz/zentevia/spygame/data/ResponseAction;)V", 0);
    }
}
