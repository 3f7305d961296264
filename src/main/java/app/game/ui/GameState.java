package app.game.ui;

import androidx.appcompat.app.AlertDialog;

import app.card.CardStackAdapter;

import xyz.zentevia.cardstackview.CardStackLayoutManager;

/**
 * Process-wide state shared by the UI tasks. Fields stay null or 0 until assigned, so alertDialog
 * must be set before any show or dismiss task runs.
 */
public final class GameState {
    public static AlertDialog alertDialog;
    public static int playerCount;
    public static int spyCount;
    public static CardStackAdapter recycler;
    public static CardStackLayoutManager layoutManager;
    public static int timerState;
    /** Votes counted in the current round; the game screen clears it when voting starts. */
    public static int voteCounter;
}
