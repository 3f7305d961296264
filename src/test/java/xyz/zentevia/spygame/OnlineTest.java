/*
 * Drives the online deal screen, RemoteDealActivity, against the server that StandInServer.start
 * runs. A host creates a game through CreateGameActivity, and more instances of the screen join by
 * its code. The tests check the player count, sharing, one spy per dealt game, and the error
 * dialogs. Network state comes from Robolectric's ConnectivityManager shadow, which the setup
 * turns online before each test. Waiting uses MenuTest.await and MenuTest.step, which move the
 * paused main looper on in bounded steps.
 */
package xyz.zentevia.spygame;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import app.category.remote.ConnectivityHelper;
import standin.StandInServer;
import xyz.zentevia.spygame.ui.custom_views.BoolPickerView;
import xyz.zentevia.spygame.ui.custom_views.CardFlipView;
import xyz.zentevia.spygame.ui.dealremote.RemoteDealActivity;
import xyz.zentevia.spygame.ui.game_creation.CreateGameActivity;

@RunWith(RobolectricTestRunner.class)
public class OnlineTest {
    @Before
    public void pauseFramesAndGoOnline() {
        ShadowChoreographer.setPaused(true);
        online(true);
    }

    /** Robolectric's default network has no capabilities; a phone's network online reaches the internet. */
    private static void online(boolean reachesInternet) {
        // A new capabilities object has none set, so online(false) leaves it empty, and the tests
        // expect the no-internet message then.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (reachesInternet) Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Bound to the active network, so a lookup of that network's capabilities returns this
        // object.
        Shadows.shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        // The system tells the deal screen's helper too, as when a phone goes off and on line.
        for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(manager).getNetworkCallbacks()) {
            // Only ConnectivityHelper callbacks are told; any other registered callback keeps its
            // state.
            if (!(callback instanceof ConnectivityHelper)) continue;
            if (reachesInternet) callback.onAvailable(manager.getActiveNetwork()); else callback.onLost(manager.getActiveNetwork());
        }
    }

    /** Start with "online" on creates the game: its code, "1 of 3", and the share button's text. */
    @Test
    public void createShowsTheCodeAndShares() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            RemoteDealActivity host = create();
            // Built from the app's own format string with 1 and 3, so a wording change in
            // resources does not break the check.
            assertEquals(host.getString(R.string.players_connected_of_max, 1, 3), text(host, R.id.playersCountView));
            host.findViewById(R.id.shareButton).performClick();
            Intent chooser = Shadows.shadowOf(host).getNextStartedActivity();
            // The share button starts a chooser, and the text to share is in the intent it carries
            // under EXTRA_INTENT.
            Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("http://cards.example/", shared.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    /** Players joining by code are counted on every screen, one leaving is counted off, and the full game deals each its own card. */
    @Test
    public void joinersAreCountedAndTheFullGameDealsEachACard() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            RemoteDealActivity host = create();
            // The code is read off the host's screen, as a user would copy it.
            String code = text(host, R.id.gameCodeView);
            ActivityController<RemoteDealActivity> leaver = join(code);
            String two = host.getString(R.string.players_connected_of_max, 2, 3);
            MenuTest.await(() -> two.equals(text(host, R.id.playersCountView)));
            // Both the host and the joiner must show 2 of 3, so the count has to reach each open
            // screen.
            MenuTest.await(() -> two.equals(text(leaver.get(), R.id.playersCountView)));
            // Destroying the joiner's activity is how a player leaves here, and the host has to
            // count back down to one.
            leaver.destroy();
            String one = host.getString(R.string.players_connected_of_max, 1, 3);
            MenuTest.await(() -> one.equals(text(host, R.id.playersCountView)));

            List<RemoteDealActivity> players = new ArrayList<>();
            players.add(host);
            // The host plus two joiners makes three, the maximum shown as 3, so the game fills and
            // dealing starts.
            players.add(join(code).get());
            players.add(join(code).get());
            int spies = 0;
            for (RemoteDealActivity player : players) {
                // A dealt player shows either usualCardView or spyCardView; the test counts the
                // spy cards.
                MenuTest.await(() -> player.findViewById(R.id.usualCardView) != null || player.findViewById(R.id.spyCardView) != null);
                if (player.findViewById(R.id.spyCardView) != null) spies++;
                // Each card turns to its face once it has flown in.
                CardFlipView card = (CardFlipView) ((ViewGroup) player.findViewById(R.id.content)).getChildAt(1);
                MenuTest.await(() -> card.currentSide == CardFlipView.Side.BACK_SIDE);
            }
            // Exactly one of the three players may hold the spy card.
            assertEquals(1, spies);
        }
    }

    /** An unknown code, no network, and a server that never answers each end in their own message. */
    @Test
    public void errorsShowTheirMessages() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            // 0000 is a code the server does not know, so this join ends in the not-found dialog.
            ActivityController<RemoteDealActivity> joiner = join("0000");
            MenuTest.await(() -> joiner.get().getString(R.string.game_with_code_not_found).equals(dialogMessage()));
            joiner.destroy();
        }
        // The server is closed by now, and going offline also calls onLost on the helpers.
        online(false);
        join("1234");
        MenuTest.await(() -> "No internet connection!".equals(dialogMessage()));
        // Back online, so the next join reaches the socket below.
        online(true);

        // A server that takes the connection and never answers it.
        try (ServerSocket silent = new ServerSocket(80)) {
            // Accepted sockets stay referenced in held, so the connection stays open and gets no
            // answer. The accept thread ends once the ServerSocket closes at the end of the block.
            List<Socket> held = new ArrayList<>();
            Thread accept = new Thread(() -> {
                try {
                    held.add(silent.accept());
                } catch (Exception closed) {
                    // The test is over.
                }
            });
            accept.start();
            RemoteDealActivity waiting = join("1234").get();
            String timeout = waiting.getString(R.string.server_not_available);
            // The screen waits seven seconds for the first answer.
            for (int i = 0; i < 600 && !timeout.equals(dialogMessage()); i++) {
                Thread.sleep(50);
                // Each round moves the looper clock on by 100 ms, so 600 rounds cover sixty
                // seconds against the seven-second wait.
                MenuTest.step();
            }
            assertEquals(timeout, dialogMessage());
        }
    }

    /** Create game with "online" on, then Start, as a user does; the online deal opens with its params. */
    private static RemoteDealActivity create() throws InterruptedException {
        CreateGameActivity screen = Robolectric.buildActivity(CreateGameActivity.class).setup().get();
        // A new database is filled off the main thread, so the test waits for it before touching
        // the screen.
        MenuTest.awaitSeed();
        BoolPickerView online = screen.findViewById(R.id.isOnlineView);
        // A tap on the picker's container turns online on before Start.
        online.findViewById(R.id.container).performClick();
        screen.findViewById(R.id.startButton).performClick();
        // Start opens the deal only after work on the looper. peek leaves the intent queued, and
        // the next line takes it.
        MenuTest.await(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(RemoteDealActivity.class.getName(), next.getComponent().getClassName());
        // The host is built from the intent that Start produced, so it carries the game's params.
        RemoteDealActivity host = Robolectric.buildActivity(RemoteDealActivity.class, next).setup().get();
        // The code field stays empty until the game exists on the server.
        MenuTest.await(() -> text(host, R.id.gameCodeView).length() > 0);
        return host;
    }

    /** The screen the main menu's code dialog opens. */
    private static ActivityController<RemoteDealActivity> join(String code) {
        // Uses the same game_code extra that the main menu's code dialog puts in its intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemoteDealActivity.class).putExtra("game_code", code);
        return Robolectric.buildActivity(RemoteDealActivity.class, intent).setup();
    }

    private static String text(RemoteDealActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String dialogMessage() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Null when no dialog has shown or it has no message view; the callers compare with equals
        // on the expected text, so null just keeps them waiting.
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }
}
