/*
 * Drives the game setup screen. onCreate builds the presenter and a GameSettings helper, restores
 * the last-used picker values from the "create_game_params" preferences and subscribes to the
 * category stream, whose results reach showCategories through the presenter's listener.
 * showCategories rebuilds the row of selected category tiles and adds a final tile that opens the
 * full category list. When showCategory receives an entry, the current picker values become a
 * GameParams object, which is reported as an analytics event and passed to either the online or
 * the local game screen; the values are then saved back to preferences and the screen finishes.
 */
package xyz.zentevia.spygame.ui.game_creation

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import androidx.core.content.edit
import androidx.core.graphics.ColorUtils
import xyz.zentevia.spygame.util.BackgroundHelper
import app.ui.mvp.MvpActivity
import app.data.location.CategoryRepository
import app.data.location.LocationRepository
import app.data.location.UpdateSelectedTask
import app.ui.model.item.UiEntryBase
import app.ui.model.item.UiLocation
import category.mapping.CategoryMapper
import category.mapping.LikeStatusMapper
import category.mapping.LocationsMapper
import category.mapping.TagsMapper
import app.ui.dialog.getViewColorCompat
import app.ui.dialog.viewDpToPx
import app.di.AppComponentImpl
import app.settings.GameSettings
import app.creategame.CategoriesLoadedListener
import app.creategame.CategoryFilterMapper
import app.creategame.CreateGameClickListener
import app.creategame.CreateGamePresenter
import app.creategame.CreateGameView
import app.creategame.ErrorLogReference
import app.creategame.PickersVisibilityListener
import app.creategame.SpiesCountListener
import app.rate.RateAppPrompt
import app.game.GameParams
import com.yandex.metrica.YandexMetrica
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_create_game.*
import kotlinx.android.synthetic.main.category_item_view.view.*
import timber.log.Timber
import xyz.zentevia.spygame.App
import xyz.zentevia.spygame.R
import xyz.zentevia.spygame.categories.presentation.cagegory.CategoryActivity
import xyz.zentevia.spygame.categories.presentation.categories.CategoryListActivity
import xyz.zentevia.spygame.ui.dealremote.RemoteDealActivity
import xyz.zentevia.spygame.ui.game.GameActivity

class CreateGameActivity : MvpActivity<CreateGamePresenter, CreateGameView>(), CreateGameView {

    override fun showCategories(categories: List<UiEntryBase.LocalEntry>) {
        // The old tiles are cleared first, so each call replaces the row instead of adding to it.
        categoriesBoxLayout.removeAllViews()
        categories.forEach { category ->
            val categoryView = layoutInflater.inflate(R.layout.category_item_view, categoriesBoxLayout, false)
            categoryView.categoryNameView.text = category.title
            // An entry with no color of its own falls back to colorPrimaryLight.
            val categoryColor = category.color ?: categoryView.getViewColorCompat(R.color.colorPrimaryLight)
            categoryView.categoryItemContainer.setBackgroundColor(categoryColor)
            // The shadow uses the tile color with alpha 100 out of 255.
            categoryView.categoryItemContainer.shadowColor = ColorUtils.setAlphaComponent(categoryColor, 100)
            categoryView.categoryItemContainer
                .setOnClickListener {
                    startActivity(CategoryActivity.createIntent(this, category))
                }
            categoryView.removeCategoryButton.setOnClickListener {
                // This marks the category as not selected by running UpdateSelectedTask with false
                // on the io scheduler; nothing here removes the tile, which disappears only when
                // showCategories is called again.
                Completable.fromAction(UpdateSelectedTask(presenter.categoriesRepository as CategoryRepository, category.id, false))
                    .subscribeOn(Schedulers.io())
                    .subscribe()
            }
            categoriesBoxLayout.addView(categoryView)
        }
        // Trailing tile that opens the category list
        val addCategoryView = layoutInflater.inflate(R.layout.category_item_view, categoriesBoxLayout, false)
        // With no categories the trailing tile reads "add". Otherwise its label is empty and its
        // side padding is set to 2dp, leaving the plus icon as its content.
        addCategoryView.categoryNameView.text = if (categories.isEmpty()) addCategoryView.context.getString(R.string.add) else {
            val padding = addCategoryView.viewDpToPx(2f)
            addCategoryView.categoryNameView.setPadding(padding, addCategoryView.categoryNameView.paddingTop, padding, addCategoryView.categoryNameView.paddingBottom)
            ""
        }
        addCategoryView.removeCategoryButton.setImageResource(R.drawable.ic_add)
        // The remove button here only carries the plus icon and is disabled; taps on the container
        // open the category list instead.
        addCategoryView.removeCategoryButton.isEnabled = false
        val categoryColor = addCategoryView.getViewColorCompat(R.color.colorPrimaryDark)
        addCategoryView.categoryItemContainer.setBackgroundColor(categoryColor)
        addCategoryView.categoryItemContainer.shadowColor = ColorUtils.setAlphaComponent(categoryColor, 100)
        addCategoryView.categoryItemContainer
            .setOnClickListener {
                startActivity(Intent(this, CategoryListActivity::class.java))
            }
        categoriesBoxLayout.addView(addCategoryView)

        // This runs again on every showCategories call, and each new listener replaces the old
        // one.
        showCategoriesContainer.setOnClickListener {
            categoriesBoxLayout.visibility = if (categoriesBoxLayout.visibility != View.VISIBLE) View.VISIBLE else View.GONE
            // Worked example: opening gives startVal 1, so the icon rotates from 180 to 0 as
            // animatedValue goes 0 to 1; closing gives startVal 0, so it rotates from 0 to -180.
            val startVal = if (categoriesBoxLayout.visibility == View.VISIBLE) 1f else 0f
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.addUpdateListener {
                // The view scrolls to the bottom on every frame, so a newly shown box stays in
                // view while the arrow turns.
                scrollView.fullScroll(ScrollView.FOCUS_DOWN)
                showCategoriesIcon.rotation = 180 * (startVal - animator.animatedValue as Float)
            }
            animator.start()
        }
    }

    override fun showCategory(category: UiEntryBase) {
        // Only the first location is used. locations must be non-null and non-empty, or this line
        // throws.
        val location = category.locations!!.first() as UiLocation
        val categoryName = category.title

        // All picker values are read into locals first, so GameParams and the analytics event
        // share one snapshot.
        val playersCount = playersCountView.count
        val spiesCount = spiesCountView.count
        val withHost = withHostView.checked
        val withSuggests = withSuggestsView.checked
        val withTimer = timerView.checked
        val withBehaviors = withBehaviorsView.checked
        val showCategory = showCategoryOnCard.checked
        val gameParams = GameParams(playersCount, spiesCount, withHost, withSuggests, location, withTimer, withBehaviors, showCategory, categoryName)
        val isOnline = isOnlineView.checked
        val isRandomSpies = spiesCountView.random
        // The event nests the parameters under "Game created". It also records the timer duration
        // and random-spies flag, which GameParams does not carry.
        YandexMetrica.reportEvent("Game", mapOf(
                "Game created" to mapOf(
                        "playersCount" to gameParams.playersCount,
                        "spiesCount" to gameParams.spiesCount,
                        "withHost" to gameParams.withHost,
                        "withSuggests" to gameParams.withSuggests,
                        "location" to location.name,
                        "category" to categoryName,
                        "timerValue" to timerView.durationSec,
                        "isOnline" to isOnline,
                        "isRandomSpies" to isRandomSpies,
                        "showCategory" to gameParams.showCategory
                )
        ))
        // Online games go to RemoteDealActivity and local games to GameActivity. Both receive the
        // same "game_params" extra.
        if (isOnlineView.checked) {
            val intent = Intent(this, RemoteDealActivity::class.java)
                    .putExtra("game_params", gameParams)
            startActivity(intent)
        } else {
            val intent = Intent(this, GameActivity::class.java).apply {
                putExtra("game_params", gameParams)
            }
            startActivity(intent)
        }
        // These keys match the reads in onCreate, so the next setup starts from this game's
        // values.
        val preferences = getSharedPreferences("create_game_params", Context.MODE_PRIVATE)
        preferences.edit {
            putInt("players_count", playersCountView.count)
            putInt("spies_count", spiesCountView.count)
            putBoolean("with_host", withHostView.checked)
            putBoolean("with_suggests", withSuggestsView.checked)
            putBoolean("with_timer", timerView.checked)
            putBoolean("with_behaviors", withBehaviorsView.checked)
            putBoolean("is_online", isOnlineView.checked)
            putBoolean("show_category", showCategoryOnCard.checked)
            putBoolean("is_random_spies", spiesCountView.random)
            putInt("random_spies_min", spiesCountView.randomRange.first)
            putInt("random_spies_max", spiesCountView.randomRange.last)
            // The timer value is saved through GameSettings, not this editor, matching the
            // "timer_value" read in onCreate.
            timerHelper.saveTimerValue(timerView.durationSec)
        }
        // Finishing removes the setup screen, so going back from the game does not return here.
        finish()
    }

    override fun onStart() {
        super.onStart()
        // The background is set on every start, not just once in onCreate.
        findViewById<ImageView>(R.id.backgroundView).setImageResource(BackgroundHelper.getBackgroundRes())
    }

    /** Looks up a view of this screen; the pickers' listeners use it. */
    fun findCachedView(id: Int): View = findViewById(id)

    override fun onCreate(savedInstanceState: Bundle?) {
        (App.component() as AppComponentImpl).apply {
            // The presenter and timerHelper are assigned before super.onCreate, so both exist
            // before the base class and the code below use them.
            presenter = CreateGamePresenter(LocationRepository(gameDaoProvider.get()), CategoryRepository(actionDaoProvider.get()), CategoryMapper(TagsMapper(), LocationsMapper(), LikeStatusMapper()))
            timerHelper = GameSettings(context)
        }

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_game)
        title = getString(R.string.create_game)
        actionBar?.setDisplayHomeAsUpEnabled(true)

        // Category lists are filtered by CategoryFilterMapper and cast to LocalEntry lists. The
        // work runs on io, results are delivered on the main thread to CategoriesLoadedListener,
        // and errors are logged under the "CreateGame" tag.
        val categoriesDisposable = (presenter.categoriesRepository as CategoryRepository).observeCategories()
            .map(CategoryFilterMapper<Any, Any>(presenter)).map { it as List<UiEntryBase.LocalEntry> }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = CategoriesLoadedListener(presenter),
                onError = ErrorLogReference(Timber.tag("CreateGame"))::invoke
            )
        // The presenter keeps the subscription, which ties its disposal to the presenter.
        presenter.addDisposable(categoriesDisposable)

        val preferences = getSharedPreferences("create_game_params", Context.MODE_PRIVATE)
        playersCountView.count = preferences.getInt("players_count", 3)
        // The spies maximum is set to the players count before the saved spies count is restored.
        // With nothing saved, this gives 3 players and 1 spy.
        spiesCountView.max = playersCountView.count
        spiesCountView.count = preferences.getInt("spies_count", 1)
        spiesCountView.random = preferences.getBoolean("is_random_spies", false)
        // With no saved range, the random range spans the picker's current min to max.
        spiesCountView.randomRange = preferences.getInt("random_spies_min", spiesCountView.min)..preferences.getInt("random_spies_max", spiesCountView.max)
        withHostView.checked = preferences.getBoolean("with_host", true)
        withSuggestsView.checked = preferences.getBoolean("with_suggests", true)
        timerView.checked = preferences.getBoolean("with_timer", true)
        withBehaviorsView.checked = preferences.getBoolean("with_behaviors", true)
        isOnlineView.checked = preferences.getBoolean("is_online", false)
        showCategoryOnCard.checked = preferences.getBoolean("show_category", true)
        // The timer duration defaults to 60 seconds and is read from GameSettings' own
        // preferences.
        timerView.durationSec = timerHelper.preferences.getInt("timer_value", 60)

        // The listeners are attached only after every saved value above has been assigned.
        playersCountView.onChangedListener = SpiesCountListener(this)
        startButton.setOnClickListener(CreateGameClickListener(this))
        isOnlineView.checkedChangeListener = PickersVisibilityListener(this)
        RateAppPrompt(this).maybeShowRatePrompt()
        // Suggestions and the timer are hidden in online mode. This sets their first state from
        // the restored isOnline value, and PickersVisibilityListener receives later changes.
        withSuggestsView.visibility = if (!isOnlineView.checked) View.VISIBLE else View.GONE
        timerView.visibility = if (isOnlineView.checked) View.GONE else View.VISIBLE
    }

    /**
     * Set in onCreate before super.onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var timerHelper: GameSettings
}
