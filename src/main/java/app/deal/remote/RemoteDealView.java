package app.deal.remote;

import app.game.player.GameCard;
import app.ui.mvp.MvpView;

public interface RemoteDealView extends MvpView {
	/**
	 * Called with the players count from a PlayersCountChanged state.
	 */
	void showTimer(int stub);
	void showPlayerCard(GameCard gameCard);
	void showError(Throwable throwable);
    void showCounter(int counter);
	void showCode(String gameCode);
	void clearSelection();
}
