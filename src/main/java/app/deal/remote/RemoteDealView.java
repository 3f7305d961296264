package app.deal.remote;

import app.game.player.Player;
import app.ui.mvp.MvpView;

public interface RemoteDealView extends MvpView {
	/**
	 * Called with the players count from a PlayersCountChanged state.
	 */
	void showTimer(int stub);
	void showPlayerCard(Player gameCard);
	void showError(Throwable throwable);
    void showCounter(int counter);
	void showCode(String gameCode);
	void clearSelection();
}
