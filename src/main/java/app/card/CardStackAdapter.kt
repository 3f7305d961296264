/*
 * Binds a list of players to a stack of flip cards, picking a spy or usual layout for each player,
 * and also receives the stack's card events. Each bound card reports a flip through flipListener
 * with true, and each disappearing card reports false. The adapter counts cards down from the list
 * size and calls cardsGoneListener once the count reaches zero. On construction it registers
 * itself in GameState.recycler. The auto-flip in onCardAppeared reads the top view from
 * GameState.layoutManager, so that manager must be set before cards appear.
 */
package app.card

import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.game.player.Player
import app.game.ui.GameState
import app.game.ui.RelayoutCardStackTask
import xyz.zentevia.cardstackview.CardStackListener
import xyz.zentevia.cardstackview.Direction
import xyz.zentevia.spygame.R
import xyz.zentevia.spygame.ui.custom_views.CardFlipView
import xyz.zentevia.spygame.ui.custom_views.ShirtCardView
import xyz.zentevia.spygame.ui.custom_views.setOnFlipListener
import xyz.zentevia.spygame.ui.custom_views.SpyCardView
import xyz.zentevia.spygame.ui.custom_views.UsualCardView

class CardStackAdapter(private val cards: List<Player>) : RecyclerView.Adapter<CardViewHolder<*>>(), CardStackListener {
    companion object{
        /**
         * View type codes returned by getItemViewType and switched on by onBindViewHolder and
         * onCreateViewHolder.
         */
        const val SPY = 0
        const val USUAL = 1
    }


    /**
     * Called with true when a bound card is flipped, and with false each time a card disappears.
     */
    var flipListener: ((Boolean)->Unit)? = null
    var cardsGoneListener: CardsGoneListener? = null

    interface CardsGoneListener {
        fun onAllCardsGone()
    }

    /**
     * Counts down from the player count, e.g. with 3 players the third disappearance brings it to
     * 0 and fires cardsGoneListener; further calls push it below zero without firing again.
     */
    private var remainingCards = cards.size
    var totalCards = cards.size

    init {
        // Stored globally so other game code can reach the current adapter; each new adapter
        // replaces the previous one.
        GameState.recycler = this
        Log.v("card", cards.toString())
    }

    override fun onCardRewound() {
    }

    /**
     * The branches cover Player.Spy and Player.Usual with no else, so adding another Player
     * subtype needs a view type here and in both switches below.
     */
    override fun getItemViewType(position: Int): Int = when (cards[position] ) {
        is Player.Spy -> SPY
        is Player.Usual -> USUAL
    }

    override fun onBindViewHolder(holder: CardViewHolder<*>, position: Int) {
        when (getItemViewType(position)) {
            // Player numbers shown on cards are 1-based: position 0 is player 1.
            SPY -> (holder as SpyCardViewHolder).bindCard(cards[position] as Player.Spy, position +1, flipListener)
            USUAL -> (holder as UsualCardViewHolder).bindCard(cards[position] as Player.Usual, position + 1, flipListener)
            else -> throw IllegalArgumentException()
        }
    }

    override fun onViewRecycled(holder: CardViewHolder<*>) {
        Log.v("abc", "on view recycled")
        Log.v("ab", holder.adapterPosition.toString())
        // Puts a reused flip view back to its unflipped state so it does not show the previous
        // player's face when rebound.
        holder.flipView.reset()
    }



    override fun onCardAppeared(view: View, position: Int) {
        Log.v("abc", "position: $position")

        // Only cards after the first get the timed auto-flip; position 0 is left alone.
        if (position>0) {
            // After 3000 ms the top card is flipped, reset and counted as gone, and a relayout is
            // scheduled 5000 ms after that, 8 s after the card appeared.
            Handler().postDelayed({
                val cardFlipView = GameState.layoutManager.topView as CardFlipView
                cardFlipView.flip()
                Log.v("card", cards.toString())
                cardFlipView.reset()
                // A null view and position 0 are enough because onCardDisappeared reads neither;
                // it only decrements the count and reports false.
                onCardDisappeared(null, 0)
                Handler().postDelayed(RelayoutCardStackTask(), 5000)
            },3000)
        }
    }

    override fun onCardCanceled() {
        //nothing
    }

    override fun onCardDragging(direction: Direction, ratio: Float) {
    }

    override fun onCardSwiped(direction: Direction) {
        Log.v("dd", "swiped")


    }

    override fun onCardDisappeared(view: View?, position: Int) {
        Log.v("abc", "on card disappeared")
        remainingCards--

        if (remainingCards == 0){

            cardsGoneListener?.onAllCardsGone()

        }
        // Runs after the zero check, so on the last card cardsGoneListener is called before
        // flipListener receives false.
        flipListener?.invoke(false)
    }

    override fun getItemCount(): Int {
        return cards.size
    }

    override fun onViewDetachedFromWindow(holder: CardViewHolder<*>) {
        Log.v("delete", "onViewDetachedFromWindow")
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        Log.v("delete", "onDetachedFromRecyclerView")
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder<*> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val cardHolder: CardViewHolder<*>
        // Incremented on every holder creation, whatever the view type.
        GameState.spyCount += 1
        Log.v("abc", "create video holder")
        when (viewType) {
            SPY -> {
                // attachToRoot is false because RecyclerView attaches item views itself.
                val spyFlipCardView = layoutInflater.inflate(R.layout.spy_flip_card_view, parent, false)
                cardHolder = SpyCardViewHolder(spyFlipCardView)
            }
            USUAL -> {
                val usualFlipCardView = layoutInflater.inflate(R.layout.usual_flip_card_view, parent, false)
                cardHolder = UsualCardViewHolder(usualFlipCardView)
            }
            else -> throw IllegalArgumentException()
        }
        return cardHolder



    }

    class SpyCardViewHolder(view: View) : CardViewHolder<Player.Spy>(view) {
        override fun bindGameCard(gameCard: Player.Spy, playerNumber: Int) {
            itemView.findViewById<SpyCardView>(R.id.spyCardView).bind(gameCard, playerNumber)
        }
    }

    class UsualCardViewHolder(view: View) : CardViewHolder<Player.Usual>(view) {
        override fun bindGameCard(gameCard: Player.Usual, playerNumber: Int) {
            itemView.findViewById<UsualCardView>(R.id.usualCardView).bind(gameCard, playerNumber)
        }

    }
}

/**
 * A card of the stack: its flip view and the shirt on its back.
 */
abstract class CardViewHolder<T : Player>(view: View) : RecyclerView.ViewHolder(view){
    val shirtCardView = view.findViewById<ShirtCardView>(R.id.shirtCardView)
    /**
     * The cast requires each card layout's root to be a CardFlipView, otherwise creating the
     * holder throws ClassCastException.
     */
    val flipView: CardFlipView = itemView as CardFlipView
    abstract fun bindGameCard(gameCard: T, playerNumber: Int)
    /**
     * Sets the flip callback first, then draws the shirt unflipped and fills the front. On a flip
     * the callback reports true upward and redraws the shirt with the flipped flag.
     */
    fun bindCard(gameCard: T, playerNumber: Int, flipListener: ((Boolean)->Unit)?){
        flipView.setOnFlipListener { _, _ ->
            Log.v("bb", "card flip listener inner player number $playerNumber")
            flipListener?.invoke(true)
            shirtCardView.updateContent(true, playerNumber)
        }
        shirtCardView.updateContent(false, playerNumber)
        Log.v("bb", "out player number $playerNumber")
        bindGameCard(gameCard, playerNumber)
    }
}
