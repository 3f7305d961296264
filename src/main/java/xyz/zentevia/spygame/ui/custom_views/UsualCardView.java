package xyz.zentevia.spygame.ui.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import app.game.player.Player;
import app.game.ui.BaseCardView;
import xyz.zentevia.spygame.R;
import xyz.zentevia.spygame.utils.ViewUtils;

/**
 * The face of a civilian's card: the location, the player's behavior when there is one, and the
 * category when it is shown.
 */
public final class UsualCardView extends BaseCardView<Player.Usual> {
    public UsualCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onBindCard(Player.Usual card) {
        ((TextView) findCachedView(R.id.locationView)).setText(card.getLocation());
        ViewUtils.setText((TextView) findCachedView(R.id.behaviorView), card.getBehavior());
        ViewUtils.setText((TextView) findCachedView(R.id.categoryView), card.getCategory());
    }

    @Override
    public int getCardLayoutRes() {
        return R.layout.card_usual;
    }
}
