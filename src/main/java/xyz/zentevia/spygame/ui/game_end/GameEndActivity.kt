/*
 * Shows the end-of-game results as an expandable list with two groups: the spy names taken from
 * the launching intent, and the categories loaded from the database. onCreate builds the presenter
 * and inflates the layout. It then subscribes once to the category stream on an IO thread, filters
 * and maps the result, and hands it to a consumer bound to the presenter on the main thread. The
 * screen shares playerCount, timerState and alertDialog with GameState. When timerState is 0,
 * showCategories also prepares a spy-list dialog and shows it after a delay. onDestroy cancels
 * that pending show and clears the dialog.
 */
package xyz.zentevia.spygame.ui.game_end

import android.os.Bundle
import android.os.Handler
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.expandable.ExpandableGroup
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_game_end.*
import xyz.zentevia.spygame.App
import xyz.zentevia.spygame.R
import app.ui.mvp.MvpActivity
import app.data.location.CategoryRepository
import app.ui.model.item.UiEntryBase
import app.di.AppComponentImpl
import category.mapping.CategoryMapper
import category.mapping.LikeStatusMapper
import category.mapping.LocationsMapper
import category.mapping.TagsMapper
import xyz.zentevia.spygame.categories.presentation.cagegory.CategoryActivity
import app.game.ui.DismissButtonClickListener
import app.game.ui.ShowAlertDialogTask
import app.game.ui.GameState.alertDialog
import app.game.ui.GameState.playerCount
import app.game.ui.GameState.timerState
import app.categories.CategoriesConsumer
import app.categories.CategoriesMapper
import app.categories.CategoriesPresenter
import app.categories.CategoriesView
import app.categories.CategoryAdapter
import app.categories.CategoryChildItem
import app.categories.CategoryGroup
import app.categories.SimpleChildItem
import app.categories.SimpleGroup
import app.categories.VisibleCategoriesFilter
import xyz.zentevia.spygame.util.BackgroundHelper

/**
 * The activity is its own CategoriesView, so the presenter's view calls land on the overrides
 * below.
 */
class GameEndActivity : MvpActivity<CategoriesPresenter, CategoriesView>(), CategoriesView {
    /**
     * Replaced with a new adapter each time showCategories runs.
     */
    private lateinit var adapter: CategoryAdapter
    /**
     * Created with no explicit looper, so it uses the thread that builds the activity; onDestroy
     * removes everything posted to it.
     */
    private val handler = Handler()

    override fun showCategories(categories: List<UiEntryBase>) {
        // Groups appear in insertion order: spies first, then categories.
        val mutableList: MutableList<ExpandableGroup<out android.os.Parcelable>> = mutableListOf()
        mutableList.add(
                SimpleGroup(
                        getString(R.string.spy_list),
                        (intent.getSerializableExtra("SPY_LIST") as ArrayList<String>).map {
                            SimpleChildItem(
                                    it
                            )
                        },
                        R.drawable.ic_spy
                )
        )

        // The dialog is only built while the shared timerState is 0, the same value the Close
        // button writes back.
        if (timerState == 0) {
            val spyList = intent.getSerializableExtra("SPY_LIST") as ArrayList<String>
            var spyStr = ""
            // Puts one name per line, e.g. ["Ann", "Bob"] gives "Ann\nBob\n" with a trailing
            // newline.
            spyList.forEach {
                spyStr += "$it\n"
            }
            // Not cancelable, so only the Close button dismisses it; it is stored in the shared
            // GameState field rather than locally.
            alertDialog = AlertDialog.Builder(this)
                    .setTitle("List of Spy")
                    .setMessage(spyStr)
                    .setCancelable(false)
                    .setPositiveButton("Close", DismissButtonClickListener.INSTANCE)
                    .create()
            // Shown after 1000 ms; if the screen is destroyed first, onDestroy drops the pending
            // task.
            handler.postDelayed(ShowAlertDialogTask(), 1000)
        }

        // Every category is cast to UiEntryBase.Local; any other subtype throws ClassCastException.
        mutableList.add(
            CategoryGroup(
                getString(R.string.categories),
                categories.map { CategoryChildItem(it as UiEntryBase.LocalEntry) },
                R.drawable.ic_category
            )
        )

        // Tapping a category row opens CategoryActivity for that entry.
        val openCategory: (UiEntryBase) -> Unit = {
            startActivity(CategoryActivity.createIntent(this, it))
        }

        adapter = CategoryAdapter(this, mutableList, openCategory)
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component must be an AppComponentImpl, since the cast throws for any other
        // implementation.
        val app = App.component
        // Built from the database's summary DAO and a mapper composed of tag, location and
        // like-status mappers.
        presenter = CategoriesPresenter(
            CategoryRepository((app as AppComponentImpl).database().summaryDao),
            CategoryMapper(TagsMapper(), LocationsMapper(), LikeStatusMapper())
        )
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_game_end)

        title = getString(R.string.game_results)
        findViewById<ImageView>(R.id.backgroundView).setImageResource(BackgroundHelper.getBackgroundRes())

        // Resets the shared counters to zero before closing.
        closeButton.setOnClickListener {
            playerCount = 0
            timerState = 0
            finish()
        }

        // Load the categories in the background and hand them to the view on the main thread.
        val categoriesPresenter = presenter
        // firstElement takes only the first emission, so later database changes do not refresh
        // this list; if the stream completes without emitting, nothing reaches the consumer.
        val disposable = categoriesPresenter.categoriesRepository.observeCategories()
                .firstElement()
                .map(VisibleCategoriesFilter.INSTANCE)
                .map(CategoriesMapper<Any, Any>(categoriesPresenter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CategoriesConsumer<Any>(categoriesPresenter))
        // The presenter keeps the subscription.
        categoriesPresenter.addDisposable(disposable)
    }

    override fun onDestroy() {
        // The spy list goes with the screen: a show still pending is dropped, and the shared field
        // no longer holds this screen's dialog.
        handler.removeCallbacksAndMessages(null)
        // The null-safe call covers the case where no dialog was ever built because timerState was
        // not 0.
        alertDialog?.dismiss()
        alertDialog = null
        super.onDestroy()
    }
}
