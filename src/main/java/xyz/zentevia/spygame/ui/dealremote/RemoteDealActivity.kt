/*
 * Shows the waiting screen for an online deal, then animates the dealt card onto it. onCreate
 * builds the presenter and either joins the game whose code came in the intent or asks the server
 * to create one from serialized game parameters. It then subscribes to the socket stream so that
 * responses reach the presenter's handleResponse on the main thread. The RemoteDealView callbacks
 * below update the screen, and the flags they set (cardDealt, gameNotFound) decide whether later
 * errors are shown and whether onDestroy sends a disconnect request.
 */
package xyz.zentevia.spygame.ui.dealremote

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.appcompat.app.AlertDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_remote_deal.*
import kotlinx.android.synthetic.main.spy_flip_card_view.*
import kotlinx.android.synthetic.main.usual_flip_card_view.*
import app.ui.mvp.MvpActivity
import app.ui.dialog.showCustomDialog
import app.game.GameParams
import app.game.player.Player
import app.game.ui.GameState
import app.db.populate.CreateGameRequest
import app.db.populate.DisconnectFromGameRequest
import app.suggest.socket.SocketActionSender
import app.suggest.socket.SuggestSocketClient
import app.deal.remote.NonUnknownFilter
import app.deal.remote.RemoteDealPresenter
import app.deal.remote.RemoteDealView
import app.rate.TimeoutOperator
import xyz.zentevia.spygame.util.BackgroundHelper
import spy.game.core.utils.ViewUtils
import timber.log.Timber
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.random.Random
import xyz.zentevia.spygame.App
import xyz.zentevia.spygame.R

class RemoteDealActivity : MvpActivity<RemoteDealPresenter, RemoteDealView>(), RemoteDealView {

    /**
     * Denominator of the players counter, taken from the intent's game parameters or from
     * showTimer.
     */
    private var maxPlayers: Int = 0
    /**
     * Stays null for a newly created game until showCode supplies it, and onDestroy disconnects
     * only when it is non-null.
     */
    private var gameCode: String? = null
    /**
     * Set by clearSelection so that onDestroy sends no disconnect for a code that matched no game.
     */
    private var gameNotFound: Boolean = false
    /**
     * Once true, showError stops showing dialogs and onDestroy stops sending the disconnect
     * request.
     */
    private var cardDealt: Boolean = false

    /**
     * Fades out the waiting panel, picks the card layout by player type, inflates it into content
     * with cardViewGhost's layout parameters and flies it into place.
     */
    override fun showPlayerCard(gameCard: Player) {
        cardDealt = true
        waitContainer.animate().alpha(0.0f).withEndAction {
            waitContainer.visibility = View.GONE
        }
        val layoutId = when (gameCard) {
            is Player.Usual -> R.layout.usual_flip_card_view
            is Player.Spy -> R.layout.spy_flip_card_view
        }
        // Runs only after the card layout is inflated and added, because usualCardView and
        // spyCardView exist only from then on.
        val bindCard = {
            when (gameCard) {
                is Player.Usual -> {
                    usualCardView.bindCard(gameCard, null)
                }
                is Player.Spy -> {
                    spyCardView.bindCard(gameCard, null)
                }
            }
        }
        ViewUtils.setText(categoryNameView, gameCard.category)
        // Only a card view made while the count is 0 gets its flip listener; a game played before
        // on this device leaves the count above 0.
        GameState.playerCount = 0
        val cardView = layoutInflater.inflate(layoutId, content, false)
        content.addView(cardView, cardViewGhost.layoutParams)
        // Starts off-screen to the upper left: right after inflation left is 0, so with content
        // 1000 px wide translationX becomes -1000.
        cardView.translationX = (cardView.left - content.measuredWidth).toFloat()
        cardView.translationY = (cardView.top - content.measuredHeight).toFloat()
        cardView.rotation = 30f
        bindCard()
        // The card flies in from a randomly chosen side
        if (Random.nextBoolean()) {
            // Mirrors the start to the right side: in the example, translationX becomes 1000 -
            // (-1000) = 2000 and the tilt becomes -30 degrees.
            cardView.translationX = content.measuredWidth - cardView.translationX
            cardView.rotation = -1 * cardView.rotation
        }
        cardView
            .animate()
            .translationX(0.0F)
            .translationY(0.0F)
            .rotation(0.0f)
            .setInterpolator(OvershootInterpolator(1.0f))
            .withEndAction { cardView.performClick() }
            .also { it.duration = 500 }
    }

    override fun showError(error: Throwable) {
        // Errors that arrive after the card is dealt are ignored, so a dropped socket does not
        // cover the card.
        if (!cardDealt) {
            progressBar.visibility = View.GONE
            AlertDialog.Builder(this, R.style.MyAlertDialogDark)
                .setTitle(getString(R.string.error))
                .setMessage(if (error is TimeoutException) getString(R.string.server_not_available) else error.message
                        ?: "")
                .setPositiveButton(getString(R.string.ok)) { _, _ -> finish() }
                .setOnCancelListener {
                    finish()
                }
                .setIcon(android.R.drawable.ic_dialog_alert)
                .showCustomDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val appComponent = App.appComponent()
        // Assigned before super.onCreate runs.
        presenter = RemoteDealPresenter(
            SocketActionSender(SuggestSocketClient(appComponent.gson())),
            appComponent.myPreferences()
        )
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_remote_deal)
        backgroundView.setImageResource(BackgroundHelper.backgroundResource())
        title = getString(R.string.online_deal)
        gameCode = intent.getStringExtra("game_code")
        // With a code the activity joins that game; otherwise the GameParams extra must be
        // present, or the cast fails.
        if (gameCode != null) {
            presenter.requestDeal(gameCode!!)
            gameCodeView.text = gameCode
        } else {
            val gameParams = intent.getSerializableExtra("game_params") as GameParams
            maxPlayers = gameParams.playersCount
            presenter.addDisposable(
                presenter.remoteDealRepository
                    .sendAction(CreateGameRequest(gameParams))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onError = Timber.tag("RemoteDeal")::e)
            )
        }
        siteName.text = "http://cards.example/"
        shareButton.setOnClickListener {
            val sendIntent = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, siteName.text.toString())
            startActivity(Intent.createChooser(sendIntent, null))
        }
        // Assigns the presenter's own view to its attachedView property.
        presenter.attachedView = presenter.view
        // Without a connection no subscription is made, and the error dialog closes the screen.
        if (presenter.networkState.isConnected) {
            presenter.addDisposable(
                presenter.remoteDealRepository.client.webSocketSubject.hide()
                    .filter(NonUnknownFilter.INSTANCE)
                    .compose(TimeoutOperator(7, TimeUnit.SECONDS))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(presenter::handleResponse, { error ->
                        presenter.view.showError(error)
                        // The error is also logged under the RemoteDeal tag.
                        Timber.tag("RemoteDeal").e(error)
                    })
            )
        } else {
            presenter.view.showError(Throwable("No internet connection!"))
        }
    }

    override fun onDestroy() {
        val code = gameCode
        // Sends a disconnect only for a game that exists and whose card has not been dealt; the
        // request's disposable is not stored anywhere.
        if (!gameNotFound && code != null && !cardDealt) {
            presenter.remoteDealRepository
                .sendAction(DisconnectFromGameRequest(code))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = Timber.tag("RemoteDeal")::e)
        }
        super.onDestroy()
    }

    /**
     * Called when the code matches no game: shows a not-found dialog that closes the screen and
     * marks the game so no disconnect is sent.
     */
    override fun clearSelection() {
        progressBar.visibility = View.GONE
        gameNotFound = true
        AlertDialog.Builder(this, R.style.MyAlertDialogDark)
            .setTitle(getString(R.string.error))
            .setMessage(getString(R.string.game_with_code_not_found))
            .setPositiveButton(getString(R.string.ok)) { _, _ -> finish() }
            .setOnCancelListener {
                finish()
            }
            .setIcon(android.R.drawable.ic_dialog_alert)
            .showCustomDialog()
    }

    override fun showTimer(max: Int) {
        waitInfoContainer.visibility = View.VISIBLE
        maxPlayers = max
        // The counter starts at one connected player out of max.
        playersCountView.text = getString(R.string.players_connected_of_max, 1, max)
    }

    override fun showCounter(count: Int) {
        // Uses the maxPlayers value from showTimer or the intent, and 0 if neither has set it.
        playersCountView.text = getString(R.string.players_connected_of_max, count, maxPlayers)
    }

    override fun showCode(code: String) {
        // For a created game this stores the code from the server, which lets onDestroy disconnect
        // it later.
        gameCode = code
        waitInfoContainer.visibility = View.VISIBLE
        gameCodeView.text = code
        playersCountView.text = getString(R.string.players_connected_of_max, 1, maxPlayers)
    }

}
