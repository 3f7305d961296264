/*
 * Base for player card views. The constructor inflates a common card frame, onFinishInflate adds
 * the subclass layout into its cardContent container, and bind fills the shared parts before
 * handing the card to onBindCard. Child views are looked up through findCachedView, which keeps
 * them in a lazily created map keyed by id. setCardStyle and getCardStyle keep the background
 * image in step with the stored style.
 */
package app.game.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.AutoSizeableTextView;

import java.util.HashMap;

import app.game.player.Player;
import app.card.CardStyle;
import app.util.ViewUtils;
import xyz.zentevia.spygame.R;

public abstract class BaseCardView<T extends Player> extends FrameLayout {
    public static final int DEFAULT_STYLE_ATTR;
    public CardStyle cardStyle;
    /**
     * Maps a view id to its looked-up view; findCachedView creates it on first use.
     */
    public HashMap viewCache;

    static {
        DEFAULT_STYLE_ATTR = 0;
    }

    public BaseCardView(final Context context, final AttributeSet set) {
        this(context, set, 0);
    }

    /**
     * Shows the player-number text when playerNumber is given and passes null otherwise. It hides
     * the beginner label as INVISIBLE for non-beginners, so the label keeps its space, and sets
     * label autosizing. onBindCard runs last, so subclass code sees a filled frame.
     */
    public final void bind(final T card, final Integer playerNumber) {
        final TextView playerNumView = (TextView) this.findCachedView(R.id.playerNumView);
        final int visible = 0;
        String text;
        if (playerNumber != null) {
            final int number = playerNumber.intValue();
            text = this.getContext().getString(R.string.player_number, Integer.valueOf(number));
        } else {
            text = null;
        }
        ViewUtils.setOptionalText(playerNumView, text);
        final View beginnerView = (TextView) this.findCachedView(R.id.beginnerView);
        beginnerView.setVisibility(!card.isBeginner() ? 4 : visible);
        final TextView beginnerText = (TextView) this.findCachedView(R.id.beginnerView);
        if (Build.VERSION.SDK_INT >= 27) {
            // Uniform autosizing from 1 to 50 in steps of 1, with unit 2 meaning scaled pixels.
            // Below API 27 it is applied only when the view implements AutoSizeableTextView.
            beginnerText.setAutoSizeTextTypeUniformWithConfiguration(1, 50, 1, 2);
        } else if (beginnerText instanceof AutoSizeableTextView) {
            ((AutoSizeableTextView) beginnerText).setAutoSizeTextTypeUniformWithConfiguration(1, 50, 1, 2);
        }
        this.onBindCard(card);
    }

    /** The name the online-deal screen binds a card under. */
    public final void bindCard(final T card, final Integer playerNumber) {
        bind(card, playerNumber);
    }

    /**
     * A null style hides the background as INVISIBLE and leaves its old color and image in place.
     * The style is stored in both cases, and Color.parseColor throws on a malformed
     * backgroundColor string.
     */
    public final void setCardStyle(final CardStyle cardStyle) {
        View view;
        int visibility;
        if (cardStyle != null) {
            ((ImageView) this.findCachedView(R.id.backgroundView)).setBackgroundColor(Color.parseColor(cardStyle.backgroundColor));
            ((ImageView) this.findCachedView(R.id.backgroundView)).setImageResource(cardStyle.resId);
            view = (ImageView) this.findCachedView(R.id.backgroundView);
            visibility = 0;
        } else {
            view = (ImageView) this.findCachedView(R.id.backgroundView);
            visibility = 4;
        }
        view.setVisibility(visibility);
        this.cardStyle = cardStyle;
    }

    public BaseCardView(final Context context, final AttributeSet set, final int defStyleAttr) {
        super(context, set, defStyleAttr);
        FrameLayout.inflate(context, R.layout.game_card_view, this);
    }

    /**
     * A null lookup result is stored but reads back as a miss, so that id is searched again on the
     * next call.
     */
    public View findCachedView(final int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    public abstract void onBindCard(T card);

    public abstract int getCardLayoutRes();

    public final CardStyle getCardStyle() {
        return this.cardStyle;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // This runs after inflation from XML, when the frame from the constructor already exists,
        // so cardContent can be found to take the subclass layout.
        FrameLayout.inflate(this.getContext(), this.getCardLayoutRes(), (ConstraintLayout) this.findCachedView(R.id.cardContent));
    }
}
