/*
 * Turns each game request into a Completable that sends it through the socket client. Nothing is
 * sent until the Completable is subscribed, and an exception from the send becomes the
 * Completable's error.
 */
package app.suggest.socket;

import app.db.populate.GameRequest;
import io.reactivex.rxjava3.core.Completable;

/**
 * Sends the online-deal requests through the socket client.
 */
public final class SocketActionSender {
    public final SuggestSocketClient client;

    public SocketActionSender(SuggestSocketClient client) {
        this.client = client;
    }

    public Completable sendAction(GameRequest request) {
        return Completable.fromAction(() -> client.send(request));
    }

    /**
     * Joining a game sends its request the same way as any other action.
     */
    public Completable connectToGame(GameRequest request) {
        return sendAction(request);
    }
}
