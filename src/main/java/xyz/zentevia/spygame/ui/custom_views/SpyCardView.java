package xyz.zentevia.spygame.ui.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import app.game.player.Player;
import app.game.ui.BaseCardView;
import xyz.zentevia.spygame.R;
import xyz.zentevia.spygame.utils.ViewUtils;

/**
 * The face of a spy's card: the spy message, the hint when the game plays with behaviors, and the
 * category when it is shown.
 */
public final class SpyCardView extends BaseCardView<Player.Spy> {
    public SpyCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onBindCard(Player.Spy card) {
        findCachedView(R.id.spyHintView).setVisibility(card.isWithBehaviors() ? VISIBLE : GONE);
        ViewUtils.setText((TextView) findCachedView(R.id.categoryView), card.getCategory());
    }

    @Override
    public int getCardLayoutRes() {
        return R.layout.card_spy;
    }
}
