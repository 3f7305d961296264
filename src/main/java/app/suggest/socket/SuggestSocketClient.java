package app.suggest.socket;

import com.google.gson.Gson;

import app.db.populate.GameRequest;
import app.db.populate.GameState;
import io.reactivex.rxjava3.subjects.ReplaySubject;
import io.reactivex.rxjava3.subjects.Subject;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The online-deal connection to the game server: requests go out as JSON text frames, and every
 * frame that comes back is parsed into a GameState and replayed to the subject's subscribers, so a
 * screen that subscribes after its first request still sees the answer.
 */
public final class SuggestSocketClient extends WebSocketListener {
    public static final String URL = "ws://cards.example/";
    public final Subject<GameState> webSocketSubject = ReplaySubject.create();
    private final Gson gson;
    private WebSocket webSocket;

    public SuggestSocketClient(Gson gson) {
        this.gson = gson;
    }

    /** Opens the connection on first use and sends the request on it. */
    public synchronized void send(GameRequest request) {
        if (webSocket == null) {
            webSocket = new OkHttpClient().newWebSocket(new Request.Builder().url(URL).build(), this);
        }
        webSocket.send(gson.toJson(request));
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        webSocketSubject.onNext(gson.fromJson(text, GameState.class));
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        webSocket.close(code, reason);
        webSocketSubject.onComplete();
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        webSocketSubject.onError(t);
    }
}
