/*
 * Runs one round of the spy game: it builds a shuffled deck of spy and usual player cards from the
 * GameParams in the intent, deals them through a swipeable card stack, and once every card is gone
 * shows the round panel with suggestions, timer and voting. Suggestions load in the background
 * through the presenter's DAO and come back through showSuggestions, while the adapter reports the
 * empty deck through onAllCardsGone. The shared GameState object receives the layout manager, the
 * player count reset, the vote dialog and the vote counter. The final card order in cards is read
 * again on close and by the timer to turn spy positions into player numbers.
 */
package xyz.zentevia.spygame.ui.game

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import xyz.zentevia.cardstackview.Direction
import xyz.zentevia.cardstackview.StackFrom
import xyz.zentevia.cardstackview.SwipeableMethod
import app.di.AppComponentImpl
import app.ui.dialog.showCustomDialog
import app.metrics.language.getCurrentLocale
import app.game.GameParams
import app.game.Suggestion
import app.game.player.Player
import app.ui.mvp.MvpActivity
import app.settings.GameSettings
import app.dialog.ActionClickListener
import app.card.ActivityClickListener
import app.card.ActivityResetAction
import app.card.CardStackAdapter
import app.card.SuggestPresenter
import app.card.SuggestView
import app.card.SuggestionFilter
import app.card.TimerReportFunction
import app.game.ui.GameState
import xyz.zentevia.spygame.util.BackgroundHelper
import base.spy.game.views.visibilityWithText
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.random.Random
import xyz.zentevia.cardstackview.CardStackLayoutManager
import xyz.zentevia.cardstackview.CardStackView
import xyz.zentevia.spygame.App
import xyz.zentevia.spygame.R
import xyz.zentevia.spygame.ui.custom_views.TimerView
import xyz.zentevia.spygame.ui.game_end.GameEndActivity
import com.google.android.material.progressindicator.LinearProgressIndicator
import unnamed.GameViewClickListener

class GameActivity : MvpActivity<SuggestPresenter, SuggestView>(), SuggestView,
    CardStackAdapter.CardsGoneListener {

    /**
     * Empty until showSuggestions runs; onAllCardsGone reads it to decide whether the suggest
     * button appears.
     */
    @JvmField
    var suggests: List<Suggestion> = emptyList()
    /**
     * Read from the "game_params" extra in onCreate, so nothing may touch it before that.
     */
    lateinit var gameParams: GameParams
    /**
     * Deck in dealt order; a card's index plus one is the player number shown to users.
     */
    lateinit var cards: List<Player>

    /**
     * Its preferences supply the timer length under "timer_value".
     */
    lateinit var timerHelper: GameSettings
    /**
     * Kept so onDestroy can close the voting dialog.
     */
    private var votingDialog: Dialog? = null

    override fun onDestroy() {
        // The voting dialog goes with the screen; its delayed dismiss then finds it closed.
        votingDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * Asks for confirmation; on OK it opens the end screen with the spy numbers only if the deal
     * is over, then finishes this screen either way.
     */
    fun showCloseDialog() {
        val title = getString(R.string.close)
        val message = getString(R.string.close_game)

        val yesAction = {
            val stackLayout = findViewById<CardStackView>(R.id.cardStackView)

            if (stackLayout.visibility != View.VISIBLE) {
                val sendBack = Intent(this, GameEndActivity::class.java)

                // Example: cards Usual, Spy, Usual, Spy keep indices 1 and 3, giving player_number
                // texts for 2 and 4.
                val spyIndexes = cards.mapIndexed { index, player ->
                    Pair(index, player)
                }.filter { pair ->
                    pair.second is Player.Spy
                }.map { pair ->
                    getString(R.string.player_number, pair.first + 1)
                }

                sendBack.putExtra("SPY_LIST", ArrayList(spyIndexes))
                startActivity(sendBack)
            }

            finish()
        }

        AlertDialog.Builder(this, R.style.MyAlertDialogDark).apply {
            setTitle(title)
            setMessage(message)

            // A null listener lets Cancel just close the dialog.
            setNegativeButton(getString(R.string.cancel), null)
            setPositiveButton(getString(R.string.ok), ActionClickListener(yesAction))

            setIcon(android.R.drawable.ic_dialog_alert)
        }.also {
            it.showCustomDialog()
        }
    }

    /** Looks up a view of this screen; the game listeners use it. */
    fun findViewByIdCached(id: Int): View = findViewById(id)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The cast throws ClassCastException if the app component is of another type.
        val appComponent = App.appComponent as AppComponentImpl
        // Presenter and settings are created before super.onCreate runs.
        presenter =  SuggestPresenter(appComponent.actionProvider.get())
        timerHelper = GameSettings(appComponent.context)

        super.onCreate(savedInstanceState)
        // A game closed before its end leaves the count set, and the new stack's first card needs 0.
        GameState.playerCount = 0
        setContentView(R.layout.activity_game)

        val backgroundImage = findViewById<ImageView>(R.id.backgroundView)
        backgroundImage.setImageResource(BackgroundHelper.getRandomBackground())

        // Load the suggestions for the device language and hand them to the presenter
        val suggestPresenter = presenter
        val language = getCurrentLocale(this).language
        // The query runs on the IO scheduler and delivers on the main thread; the presenter keeps
        // the disposable so it can dispose it.
        val disposable = suggestPresenter.suggestsRepository.suggestsDao.getSuggests(language)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SuggestionFilter<Any>(suggestPresenter))
        suggestPresenter.addDisposable(disposable)

        // Throws if the intent has no extras or the value is not a GameParams.
        gameParams = intent.extras!!.getSerializable("game_params") as GameParams

        val categoryChosenView = findViewById<TextView>(R.id.categoryNameView)
        categoryChosenView.visibilityWithText(if (gameParams.showCategory) gameParams.category else null)

        val players = ArrayList<Player>()
        val category = if (gameParams.showCategory) gameParams.category else null

        val cheatList = gameParams.location.shuffledCheatList ?: emptyList()
        val allCheatList = cheatList.toMutableList()

        // Example: 6 players with 2 spies gives 4 usual players, one behaviour entry each.
        val usualCount = gameParams.playersCount - gameParams.spiesCount

        // Short behaviour lists are padded with random repeats: 2 entries for 4 usual players gain
        // 2 duplicates. Entries beyond usualCount are never used.
        if (gameParams.withBehaviors && allCheatList.isNotEmpty()) {

            if (allCheatList.size < usualCount) {
                repeat(usualCount - allCheatList.size) {
                    allCheatList.add(allCheatList.random())
                }
            }

            allCheatList.shuffle()
        } else {
            // Without behaviours every usual player gets an empty string.
            allCheatList.clear()
            repeat(usualCount) {
                allCheatList.add("")
            }
        }

        val isCheatUpdated = allCheatList.all {
            it.isNotEmpty()
        }
        // Spies get the cheat flag only when behaviours are on and no usual player's entry is
        // empty.
        val isCheat = isCheatUpdated && gameParams.withBehaviors

        // min caps the spies at the player count; when spies outnumber players the next repeat
        // gets a negative count and adds no usual players.
        repeat(Math.min(gameParams.playersCount, gameParams.spiesCount)) {
            players.add(Player.Spy(isCheat, false, category))
        }
        // Both branches above leave at least usualCount entries, so this index stays in range.
        repeat(gameParams.playersCount - gameParams.spiesCount) { index ->
            players.add(Player.Usual(gameParams.location.name, allCheatList[index], false, category))
        }
        // The host is picked before the shuffle and can be any card, spies included.
        if (gameParams.withHost) {
            players.random().setHost(true)
        }
        players.shuffle(Random(System.currentTimeMillis()))

        cards = players

        val adapter = CardStackAdapter(players).apply {
            cardsGoneListener = this@GameActivity
        }

        val layoutManager = CardStackLayoutManager(this, adapter).apply {
            setting.stackFrom = StackFrom.Top
            setting.translationInterval = 5.0f
            setting.visibleCount = 5
        }

        // Published so code outside this screen can reach the stack's layout manager.
        GameState.layoutManager = layoutManager

        layoutManager.setting.directions = Direction.HORIZONTAL
        // Swiping starts off; flipListener switches it to manual whenever the adapter reports a
        // card may be flipped away.
        layoutManager.setting.swipeableMethod = SwipeableMethod.None

        adapter.flipListener = { canFlip ->
            layoutManager.setting.swipeableMethod = if (canFlip) SwipeableMethod.Manual else SwipeableMethod.None
        }


        val stackView = findViewById<CardStackView>(R.id.cardStackView)
        stackView.layoutManager = layoutManager
        stackView.adapter = adapter


        // Matches visibleCount of 5.
        stackView.setItemViewCacheSize(5)

    }


    /**
     * Called when the suggestion query returns; an empty result hides the suggest button for the
     * round.
     */
    override fun showSuggestions(suggests: List<Suggestion>) {
        this.suggests = suggests

        if (suggests.isEmpty()) {
            findViewById<Button>(R.id.suggestButton).visibility = View.GONE
        }
    }

    /**
     * Back asks through the close dialog instead of leaving at once.
     */
    override fun onBackPressed() {
        showCloseDialog()
    }


    companion object {
        const val FIRST_INDEX = 0
    }


    /**
     * Runs 100 ms later on the main looper: it hides the stack, sets up suggestions, timer and
     * voting, then fades the round panel in.
     */
    override fun onAllCardsGone() {
        Handler(Looper.getMainLooper()).postDelayed({
            val categoryNameView = findViewById<TextView>(R.id.categoryNameView)
            // Shifts the content down by the category label's height so the label stays uncovered.
            if (categoryNameView.visibility == View.VISIBLE) {
                findViewById<ScrollView>(R.id.gameProcessContent)
                        .translationY = findViewById<TextView>(R.id.categoryNameView).measuredHeight.toFloat()
            }
            findViewById<CardStackView>(R.id.cardStackView).visibility = View.GONE
            // Starts transparent so the closing animate call can fade it in to 1.
            findViewById<View>(R.id.gameProcessContainer).alpha = 0f


            // The suggest button shows only when the option is on and suggestions have already
            // loaded.
            if (gameParams.withSuggests) {
                if (suggests.isNotEmpty()) {
                    findViewById<TextView>(R.id.textView).setOnClickListener(GameViewClickListener(0, this))
                    findViewById<Button>(R.id.suggestButton).setOnClickListener(GameViewClickListener(1, this))
                    findViewById<Button>(R.id.suggestButton).visibility = View.VISIBLE
                }
            } else {
                findViewById<Button>(R.id.suggestButton).visibility = View.GONE
            }

            if (gameParams.withTimer) {
                findViewById<TimerView>(R.id.timerView).apply {
                    visibility = View.VISIBLE
                    // Without a stored value the timer runs for 60.
                    setDuration(timerHelper.preferences.getInt("timer_value", 60))
                    onEnd = ActivityResetAction(this@GameActivity) as () -> Unit
                    actionClickListener = TimerReportFunction(this@GameActivity) as (Int) -> Unit
                }
                // Same spy player numbers as those sent to the end screen.
                TimerView.labels = cards.mapIndexed { index, player -> Pair(index, player) }
                        .filter { pair -> pair.second is Player.Spy }
                        .map { getString(R.string.player_number, it.first + 1) }
                        .toCollection(ArrayList())
                TimerView.gameActivity = this
            } else {
                findViewById<TimerView>(R.id.timerView).visibility = View.GONE
            }

            // Pick the player numbers shown in the voting result, from 1 to the last player
            var firstIndex = Random.nextInt(1, GameState.recycler.totalCards + 1)
            // Example: with 5 cards both values fall in 1 to 5; totalCards of 0 would make nextInt
            // throw.
            var secondIndex = Random.nextInt(1, GameState.recycler.totalCards + 1)
            if (firstIndex == 0) {
                firstIndex = 1
                secondIndex = Random.nextInt(1, GameState.recycler.totalCards + 1)
            }

            LinearProgressIndicator(this).show()

            // Stored in the field so onDestroy can dismiss it.
            val votingDialog = Dialog(this).also { this.votingDialog = it }
            votingDialog.setContentView(R.layout.custom_alert_dialog)
            votingDialog.setTitle("Voting")
            votingDialog.setCancelable(false)
            votingDialog.show()
            // The blocking dialog closes itself after 10 seconds.
            Handler().postDelayed({ votingDialog.dismiss() }, 10000L)

            // Built here but not shown; it is left in GameState for other code, and the vote count
            // restarts at 0.
            GameState.alertDialog = AlertDialog.Builder(this).apply {
                setTitle("Voting")
                setMessage("Player No  $firstIndex gets  $secondIndex high vote but the final result can different. Finish the game to check result ")
                setCancelable(false)
                setPositiveButton("Close") { dialogInterface, _ -> dialogInterface.dismiss() }
            }.create()
            GameState.voteCounter = 0



            findViewById<Button>(R.id.closeButton).setOnClickListener(ActivityClickListener(this))

            // Shown first so the fade from 0 to 1 is visible.
            findViewById<View>(R.id.gameProcessContainer).visibility = View.VISIBLE
            findViewById<View>(R.id.gameProcessContainer).animate()
                    .alpha(1f)
        },100)
    }
}
