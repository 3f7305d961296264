/*
 * Shows one category, either local or remote, passed in through the intent, and keeps every view
 * in step with a redux-style Store. onCreate injects the presenter, reads the category and wires
 * the views. It also builds the list adapter and the optional selection tracker, creates the Store
 * from a reducer plus the presenter's side effects, and subscribes the presenter to states and
 * actions on the main thread. After that it dispatches SelectCategoryAction. Dialog callbacks and
 * the billing and ad flows either dispatch actions into presenter.store or call presenter
 * directly. render draws each state and remembers the last toolbar color and background URL so it
 * does not repeat animations or image loads.
 */
package xyz.zentevia.spygame.categories.presentation.cagegory

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.yandex.metrica.YandexMetrica
import com.yandex.mobile.ads.AdRequest

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import kotlin.jvm.internal.Ref

import kotlinx.android.synthetic.main.activity_category.*

import timber.log.Timber

import xyz.zentevia.spygame.R
import app.ads.interstitial.AdsHolder
import app.rewardedads.AdLoadException
import app.rewardedads.AdState
import app.metrics.event.EventReporter
import app.billing.BillingCenter
import app.billing.BillingCenter.PurchaseListener
import app.categories.di.CategoryComponentHolder
import app.ui.model.item.UiEntryBase
import app.ui.model.item.UiLocation
import app.categories.epics.CategoryStateEffectsComposite
import app.ui.dialog.dpToPx
import app.ui.dialog.getColorCompat
import app.dialogs.editors.RolesDialog
import app.categories.list.CategoryLocationsAction
import app.categories.list.CreateCategoryAction
import app.ui.category.intent.CategoryAction.CategoryOpen
import app.dialogs.editors.CategoryDialog.EditCallback
import app.dialogs.editors.CategoryDialog.PayloadCallback
import app.ui.category.list.CategoryItemDetailsLookup
import app.ui.category.list.CategoryKeyProvider
import app.ui.category.list.Identifiable
import app.ui.category.list.diff.CategoryInfoDiff
import app.dialogs.editors.RolesDialog.RoleListener
import app.ui.dialog.runOrHide
import app.ui.dialog.setOnClickListenerOrHide
import app.ui.dialog.showCustomDialog
import app.ui.dialog.showMessage
import xyz.zentevia.spygame.common_ui.ContentStateView
import app.ui.mvp.MvpActivity
import app.redux.DispatchableAction
import app.redux.Store
import app.categories.animation.*
import app.metrics.language.localeCompat
import xyz.zentevia.spygame.util.BackgroundHelper
import app.spy.game.ui.dialog.DownloadCategoryDialog.RewardedAdView
import app.ui.gradient.RoundedCornersTransform
import app.categories.animation.LocationRoleRemoveAction
import java.io.Serializable
import app.categories.animation.RowInflater
import app.categories.animation.SectionInflater

/**
 * Acts as the presenter's view, as the rewarded-ad view, and as the callback target for the roles
 * dialog and the category edit and create dialogs.
 */
class CategoryActivity : MvpActivity<CategoryPresenter, CategoryView>(),
    CategoryView,
    RewardedAdView,
    RoleListener, EditCallback, PayloadCallback {

    /**
     * Static entry points for the screen's Java listeners, plus the intent factory.
     */
    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Key that createIntent writes and onCreate reads back with getSerializableExtra, so both
         * sides must use it.
         */
        private const val EXTRA_CATEGORY = "category"

        /** The request code the screen's dialogs are opened with. */
        const val REQUEST_CODE = 1

        /**
         * Reads the lateinit category, so calling it before onCreate has assigned the field throws
         * UninitializedPropertyAccessException.
         */
        @JvmStatic
        fun requireCategory(activity: CategoryActivity): UiEntryBase = activity.category

        /**
         * The first call runs the lazy computation, so the measured heights must already exist;
         * calling it before layout would fix the result at a wrong value for good.
         */
        @JvmStatic
        fun getInfoViewOffset(activity: CategoryActivity): Float = activity.infoViewOffset

        /**
         * Puts the category in as a Serializable extra, which is the form onCreate expects. The
         * snackbar actions below use this to open another category.
         */
        fun createIntent(context: Context, category: UiEntryBase): Intent {
            return Intent(context, CategoryActivity::class.java)
                .putExtra(EXTRA_CATEGORY, category)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected members are set before the base
        // class's own creation code runs.
        CategoryComponentHolder.instance.getComponent().injectCategory(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_category)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        findViewById<ImageView>(R.id.backgroundView).setImageResource(BackgroundHelper.getBackgroundRes())

        // Has to come before every use of isUserCategory or isSystemCategory below, because those
        // getters read this lateinit field. If the extra is missing, the cast throws.
        category = intent.getSerializableExtra(EXTRA_CATEGORY) as UiEntryBase

        appBar.addOnOffsetChangedListener(AppBarOffsetListener(this))

        // The IntRef starts at -1 and is shared by every insets dispatch, so values the listener
        // stores there survive between calls. 192dp is passed already converted to pixels.
        root.setOnApplyWindowInsetsListener(
            WindowInsetsListener(
                this,
                Ref.IntRef().apply { element = -1 },
                dpToPx(192f)
            )
        )

        contentStateButton.setListener(CategoryActionListener(this))

        likeDislikeView.setStateListener(LikeDislikeStateHandler(this))
        // Hidden when the category is a local entry flagged isAddedByUser. Remote categories
        // always show it.
        likeDislikeView.isVisible = !isSystemCategory

        setOnClickListenerOrHide(editButton, isUserCategory, EditDescriptionClickHandler(this))

        // Only local categories without isAddedByUser get the extra 40dp button offset, and their
        // button container width is adjusted once before its first draw.
        if (isUserCategory && !isSystemCategory) {
            buttonContainerOffset = dpToPx(40F)

            OneShotPreDrawListener.add(buttonContainer, ButtonWidthUpdater(buttonContainer, this))
        }

        setOnClickListenerOrHide(addLocationButton, isUserCategory, AddLocationClickHandler(this))

        val diffCallback = CategoryInfoDiff()
        val locationSwitchListener = CategoryToggleHandler(this)
        val locationClickListener = LocationClickReference(this)
        val markerClickListener = RolesDialogReference(this)

        // selectionTracker is passed as the Lazy itself, not its value. Building the tracker reads
        // adapter, and adapter is only assigned by this statement.
        adapter = AsyncListDifferDelegationAdapter(
            diffCallback,
            adapterDelegate(
                R.layout.recycler_location_item,
                LocationMatcher.INSTANCE,
                block = LocationHolderBinder(
                    markerClickListener,
                    locationSwitchListener,
                    locationClickListener,
                    selectionTracker
                ),
                layoutInflater = RowInflater.INSTANCE
            ),
            adapterDelegate(
                R.layout.recycler_location_item_placeholder,
                CategoryMatcher.INSTANCE,
                block = EmptyCategoryBinder.INSTANCE,
                layoutInflater = SectionInflater.INSTANCE
            )
        )

        // The adapter must be attached before the tracker is built just below, because the
        // tracker's builder uses both recyclerView and adapter.
        recyclerView.adapter = adapter

        // Evaluating the lazy builds the tracker only for local categories. Remote ones get null
        // and skip the edit-mode animations.
        val selection = selectionTracker.value
        if (selection != null) {
            // The keyframes make one wobble, 0 to 20 degrees, back through 0 to -20, then 0 again.
            // The edit button's animator swings the opposite way first.
            val createButtonAnimator = ObjectAnimator.ofFloat(
                contentStateButton,
                "rotation",
                0f, 20f, 0f, -20f, 0f
            )

            val editButtonAnimator =
                ObjectAnimator.ofFloat(
                    editButton,
                    "rotation",
                    0f,
                    -20f,
                    0f,
                    20f,
                    0f
                )

            // The observer gets the tracker and both animators, so selection changes can drive
            // edit mode and the button wobble.
            selection.addObserver(
                EditModeToggle(
                    selection,
                    createButtonAnimator,
                    editButtonAnimator,
                    this
                )
            )
        }

        // Waits for layout because infoViewOffset uses measured heights. For example, a 600px
        // toolbar in a 2000px root gives 600 + (2000 - 600) / 2 = 1300.
        infoView.doOnLayout {
            infoView.y = infoViewOffset
        }

        isSelectedContainer.runOrHide(category is UiEntryBase.LocalEntry, CheckBoxBinder(this))

        // Copied to a local val so the when below can smart-cast it; the lateinit var property
        // itself cannot be smart-cast.
        val uiCategory = category
        // Holds one composite of the presenter's six side effects. The initial state type follows
        // the entry subtype, and any other subtype throws IllegalArgumentException.
        val store = Store<CategoryState>(
            CategoryReducer.INSTANCE,
            listOf(
                CategoryStateEffectsComposite(
                    listOf(
                        presenter.loadCategorySideEffect,
                        presenter.locationSideEffect,
                        presenter.updateLikeStatusSideEffect,
                        presenter.categorySideEffect,
                        presenter.selectUserCategorySideEffect,
                        presenter.downloadCategorySideEffect
                    )
                )
            ),
            when (uiCategory) {
                is UiEntryBase.LocalEntry -> CategoryState.UserState(uiCategory, false, true)
                is UiEntryBase.RemoteEntry -> CategoryState.RemoteState(uiCategory, false, true)
                else -> throw IllegalArgumentException()
            }
        )
        // Has to be assigned first, because both subscriptions below read presenter.store.
        presenter.store = store
        presenter.addDisposable(store.subscribe())
        // Moved to the main thread because StateObserver hands states on to rendering, which
        // touches views.
        presenter.addDisposable(
            presenter.store.states
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(StateObserver<Any>(presenter))
        )
        // Only DispatchableAction instances reach the presenter, and hide() keeps the subject
        // itself out of subscribers' reach.
        presenter.addDisposable(
            presenter.store.actionSubject
                .ofType(DispatchableAction::class.java)
                .hide()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ActionConsumer<Any>(presenter))
        )
        // Dispatched after all three subscriptions exist, so the states and actions this selection
        // produces already have their observers attached.
        presenter.store.dispatch(SelectCategoryAction(uiCategory))

        // The same metrics event is sent either way; only the inner key differs, User for local
        // categories and Remote for remote ones.
        if (isUserCategory) {
            YandexMetrica.reportEvent(
                "Category",
                mapOf(
                    "Viewed" to mapOf(
                        "User" to category.title
                    )
                )
            )
        } else {
            YandexMetrica.reportEvent(
                "Category", mapOf(
                    "Viewed" to mapOf(
                        "Remote" to category.title
                    )
                )
            )
        }
    }

    /**
     * Exposed as plain JVM fields so the Java listeners can read and write them directly.
     */
    @JvmField
    var scrollOffset = 0
    /**
     * Stays 0 unless onCreate set it to 40dp for a local category without isAddedByUser.
     */
    @JvmField
    var buttonContainerOffset = 0

    // Members the screen's Java listeners call.
    fun findViewCached(id: Int): View? = findViewById(id)

    fun getViewModel(): CategoryPresenter = presenter

    val isEditable: Boolean
        get() = isUserCategory

    fun isAnimationEnabled() = isUserCategory

    fun isAnimationBlocked() = isSystemCategory

    /**
     * render replaces this on every state, so everything that reads it, including the ad and
     * billing callbacks, sees the latest category.
     */
    lateinit var category: UiEntryBase
    lateinit var adapter: AsyncListDifferDelegationAdapter<Identifiable>
    /**
     * Starts null, so the first local state with a non-null color always counts as a change.
     */
    private var lastToolbarColor: Int? = null
    /**
     * Starts null, so a first state without a URL skips the Glide load and the toolbar keeps its
     * default background.
     */
    private var lastBackgroundUrl: String? = null

    /**
     * Computed once, so later size changes of the toolbar or root do not move infoView.
     */
    private val infoViewOffset: Float by lazy {
        collapsingToolbar.measuredHeight.toFloat() + (root.measuredHeight - collapsingToolbar.measuredHeight) / 2f
    }

    /**
     * The first .value call must come after adapter is assigned, because the key provider and the
     * details lookup both take it.
     */
    val selectionTracker: Lazy<SelectionTracker<String>?> = lazy {
        // Locations can only be selected in user categories; other lists get no tracker at all,
        // since building one attaches it to the list.
        if (isUserCategory) SelectionTracker.Builder(
            "locationsSelection",
            recyclerView,
            CategoryKeyProvider(adapter),
            CategoryItemDetailsLookup(recyclerView, adapter),
            StorageStrategy.createStringStorage()
        ).build() else null
    }

    val isUserCategory: Boolean
        get() = category is UiEntryBase.LocalEntry

    val isSystemCategory: Boolean
        get() = (category as? UiEntryBase.LocalEntry)?.isAddedByUser ?: false

    /**
     * The listener gets the position of the clicked entry in this array, so reordering the array
     * changes what each position means.
     */
    fun showCategoryMenu() {
        val options = arrayOf(
            getString(R.string.copy_to_another_category),
            getString(R.string.create_new_category),
            getString(R.string.delete),
            getString(R.string.cancel)
        )

        showCustomDialog(
            AlertDialog.Builder(this, R.style.MyAlertDialogDark)
                .setTitle(category.title)
                .setItems(options, CategoryMenuListener(this))
        )
    }

    /**
     * Hands the selected keys to send, or an empty list when nothing is selected or there is no
     * tracker (as for remote categories). Only clears the selection after send returns, and only
     * when close is true.
     */
    fun withSelectedLocations(
        close: Boolean,
        send: (List<String>) -> Unit
    ) {
        val selection = selectionTracker.value
        val selectedLocations = selection?.selection?.toList()

        send(selectedLocations ?: emptyList())

        if (close) {
            selection?.clearSelection()
        }
    }

    fun showRolesDialog(location: UiLocation) {
        val locationId = location.id
        val locationName = location.name
        // Null roles become an empty list, then are copied into an ArrayList because
        // putStringArrayList needs that type.
        val roles = location.roles ?: emptyList()
        val isUserCategory = isUserCategory

        val arguments = Bundle()
        arguments.putStringArrayList("roles", ArrayList(roles))
        arguments.putBoolean("is_user_category", isUserCategory)
        arguments.putString("location_id", locationId)
        arguments.putString("location_name", locationName)

        val dialog = RolesDialog()
        dialog.arguments = arguments
        dialog.show(supportFragmentManager, null)
    }

    /**
     * With a selection active, the first back press only clears it; the next one leaves the
     * screen.
     */
    override fun onBackPressed() {
        val selection = selectionTracker.value
        if (selection != null && selection.hasSelection()) {
            selection.clearSelection()
        } else {
            super.onBackPressed()
        }
    }

    override fun onRoleAdded(locationId: String, role: String) {
        presenter.store.dispatch(LocationRoleAction(locationId, role))
    }

    override fun onRoleRemoved(locationId: String, role: String) {
        presenter.store.dispatch(LocationRoleRemoveAction(locationId, role))
    }

    /* view */

    override fun render(state: CategoryState) {
        // A local category that reports NOT_LOADED closes the screen, and the return keeps the
        // rest of the views from being updated.
        if (isUserCategory && state.category.downloadingState == ContentStateView.LoadState.NOT_LOADED) {
            finish()
            return
        }

        adapter.setItems(state.category.locations)

        // On error the error text is shown. Otherwise the empty text appears only once loading is
        // done and the list is null or empty, so a list that is still loading shows nothing.
        if (!state.isError) {
            if (!state.isLoading && state.category.locations.isNullOrEmpty()) {
                infoView.text = getString(R.string.no_locations)
                infoView.visibility = View.VISIBLE
            } else {
                infoView.visibility = View.GONE
            }
        } else {
            infoView.text = getString(R.string.loading_error)
            infoView.visibility = View.VISIBLE
        }

        locationsTitle.visibility =
            if (state.category.locations.isNullOrEmpty()) View.GONE
            else View.VISIBLE

        addLocationButton.visibility =
            if (!state.isError && isUserCategory) View.VISIBLE else View.GONE

        buttonContainer.visibility =
            if (!state.isError) View.VISIBLE else View.GONE

        content.visibility = if (state.isError) View.GONE else View.VISIBLE
        descriptionTitle.visibility =
            if (state.category.description != null) View.VISIBLE else View.GONE

        descriptionView.runOrHide(state.category.description != null) {
            descriptionView.setTextAsHtml(state.category.description!!)
        }


        likeDislikeView.setCurrentState(state.category.likeStatus)
        contentStateButton.setState(state.category.downloadingState)

        collapsingToolbar.title = state.category.title

        val category = state.category
        if (category is UiEntryBase.LocalEntry) {
            // Checked against lastToolbarColor rather than the current category, so a color that
            // has not changed does not restart the animation on every render.
            if (category.color != lastToolbarColor) {

                // this.category still holds the previous state here, because it is only reassigned
                // at the end of render. The animation therefore runs from the old color to the new
                // one, and if either color is null the flat category color is used instead.
                val lastColor = (this.category as UiEntryBase.LocalEntry).color
                val currentColor = category.color
                if (currentColor != null && lastColor != null) {
                    ValueAnimator.ofArgb(lastColor, currentColor).apply {
                        addUpdateListener(
                            LocationColorAnimationListener(
                                this@CategoryActivity
                            )
                        )
                    }.start()
                } else {
                    toolbarBackgroundView.setBackgroundColor(categoryColor)
                }

                lastToolbarColor = category.color
            }

            // The shadow color follows the checkbox: a like tint when it is checked, dark
            // transparent when it is not.
            isSelectedCheckBox.isChecked = category.isSelected
            isSelectedContainer.setShadowColor(
                getColorCompat(
                    if (isSelectedCheckBox.isChecked) {
                        R.color.colorLikeTransparent10
                    } else {
                        R.color.colorTransparentBlack30
                    }
                )
            )
        }

        val backgroundUrl = state.category.backgroundImageUrl
        // Reloads only when the URL changes. The category-color drawable is the placeholder while
        // loading and also the image Glide shows when loading fails.
        if (backgroundUrl != lastBackgroundUrl) {

            val backgroundColor = getColorCompat(R.color.colorTransparentBlack)

            val drawable = ColorDrawable(categoryColor)

            Glide.with(this@CategoryActivity)
                .load(backgroundUrl)
                .transform(
                    CenterCrop(),
                    RoundedCornersTransform(
                        backgroundColor,
                        0,
                        RoundedCornersTransform.CornerType.BL_TR
                    )
                )
                .error(drawable)
                .placeholder(drawable)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(toolbarBackgroundView)

            lastBackgroundUrl = backgroundUrl
        }

        // Done last on purpose, because the color animation above needs the previous category.
        this.category = state.category
    }

    override fun showCategory(category: UiEntryBase) {
        Snackbar.make(
            root,
            getString(R.string.category_created),
            Snackbar.LENGTH_LONG
        ).apply {
            setAction(getString(R.string.transit)) {
                // Opens a new instance of this screen for the category that was just created.
                startActivity(createIntent(this@CategoryActivity, category))
            }

            view.setBackgroundColor(getColorCompat(R.color.colorPrimaryDark))
            ((view as android.view.ViewGroup).getChildAt(0) as SnackbarContentLayout).apply {
                messageView.setTextColor(Color.WHITE)
                actionView.setTextColor(Color.WHITE)
            }
        }.show()
    }

    override fun showEditCategory(category: UiEntryBase) {
        // The copy is finished, so the selection that started it is dropped before the snackbar
        // appears.
        selectionTracker.value?.clearSelection()

        Snackbar.make(
            root,
            getString(R.string.locations_copied),
            Snackbar.LENGTH_LONG
        ).apply {
            setAction(getString(R.string.transit)) {
                startActivity(createIntent(this@CategoryActivity, category))
            }

            view.setBackgroundColor(getColorCompat(R.color.colorPrimaryDark))
            ((view as android.view.ViewGroup).getChildAt(0) as SnackbarContentLayout).apply {
                messageView.setTextColor(Color.WHITE)
                actionView.setTextColor(Color.WHITE)
            }
        }.show()
    }

    override fun showLocations(categories: List<Pair<String, String>>, locationIds: List<String>) {
        // Names are mapped in list order, so the clicked index points back to the same pair, and
        // that pair's first component goes to the action.
        val names = categories.map { it.second }
            .toTypedArray()

        showCustomDialog(
            AlertDialog.Builder(this, R.style.MyAlertDialogDark)
                .setTitle(getString(R.string.choose_category))
                .setItems(names) { _, index ->
                    presenter.store.dispatch(CategoryLocationsAction(locationIds, categories[index].first))
                }
        )
    }

    override fun onCategoryEdited(
        categoryId: String,
        categoryName: String,
        description: String,
        color: Int
    ) {
        // An empty name drops the edit entirely, and an empty description is sent as null.
        if (categoryName.isNotEmpty()) {
            presenter.store.dispatch(
                CategoryEdit(
                    categoryId,
                    categoryName,
                    description.ifEmpty { null },
                    color
                )
            )
        }
    }

    override fun onCategoryCreated(
        categoryName: String,
        description: String,
        color: Int,
        locations: Serializable?
    ) {
        if (categoryName.isNotEmpty()) {
            // Clears the selection before dispatching, since those locations are now carried in
            // the action.
            selectionTracker.value?.clearSelection()

            presenter.store.dispatch(
                createCategoryAction(
                    name = categoryName,
                    description = description.ifEmpty { null },
                    color = color,
                    preferredLanguage = presenter.context.localeCompat.language,
                    locations = locations as ArrayList<String>
                )
            )

            // by-copy is always true because this callback only comes from copying selected
            // locations.
            YandexMetrica.reportEvent(
                "Category",
                mapOf(
                    "Created" to mapOf(
                        categoryName to mapOf(
                            "description" to description,
                            "color" to color,
                            "by-copy" to true
                        )
                    )
                )
            )
        }
    }

    override fun purchaseCategory(sku: String?) {
        // onPurchase reports the purchase and the download before it starts downloading. onError
        // logs the error and shows a message, and nothing is downloaded in that case.
        BillingCenter.launchBillingFlow(this, object : PurchaseListener {
            override fun onPurchase(
                orderId: String,
                token: String
            ) {
                EventReporter.reportPurchase(
                    "Category",
                    category.id,
                    orderId,
                    token
                )

                EventReporter.reportDownload(
                    category.id,
                    "Category",
                    "After purchase"
                )

                presenter.downloadCategory()
            }

            override fun onSuccess() {
                val categoryId = category.id
                YandexMetrica.reportEvent(
                    "Purchase",
                    mapOf("Canceled" to mapOf("Category" to (categoryId ?: "")))
                )
            }

            override fun onError(throwable: Throwable) {
                Timber.tag("Purchase").e(throwable)
                this@CategoryActivity.showMessage(getString(R.string.error_during_pay))
            }
        })
    }

    override fun showRewardedAd(id: String?) {
        // CategoryOpen goes out before any ad work, so the store sees it whether the ad later
        // succeeds or fails.
        presenter.store.dispatch(CategoryOpen(presenter.categoryId))

        val categoryId = category.id
        YandexMetrica.reportEvent(
            "Ad",
            mapOf(
                "Rewarded" to mapOf(
                    "Clicked" to mapOf("Category" to (categoryId ?: ""))
                )
            )
        )

        val adListener = object : AdState.AdListener {
            // Calls failAd first and then tries an interstitial. If one is shown, the category is
            // downloaded anyway; if not, only the error message appears.
            override fun onFailure(error: Throwable) {
                presenter.failAd()
                Timber.tag("Ad").e(error)

                if (AdsHolder.showIfLoaded()) {
                    val downloadedId = category.id
                    YandexMetrica.reportEvent(
                        "Category",
                        mapOf(
                            "Downloaded" to mapOf(
                                downloadedId to mapOf(
                                    "From" to "Category",
                                    "After action" to "After interstitial ad"
                                )
                            )
                        )
                    )
                    presenter.downloadCategory()
                } else {
                    this@CategoryActivity.showMessage(getString(R.string.error_during_ad_load))
                }
            }

            // The reward is the trigger for downloading; onDismissed only reports failAd.
            override fun onRewarded() {
                EventReporter.reportDownload(category.id, "Category", "After rewarded ad")
                presenter.downloadCategory()
                EventReporter.reportRewardedAd("Category", category.id)
            }

            override fun onDismissed() {
                presenter.failAd()
            }
        }

        val ad = AdState.rewardedAd

        // Without a rewarded ad the failure path runs right away, so the interstitial fallback
        // still gets its chance.
        if (ad != null) {
            // The listener is kept both globally and on the activity, so onDestroy can check
            // whether the global one is still this screen's.
            AdState.listener = adListener
            this.adListener = adListener
            ad.loadAd(AdRequest.Builder().build())
        } else {
            adListener.onFailure(AdLoadException("RewardedAd in not initialized"))
        }
    }

    /**
     * Holds the listener set by the last showRewardedAd; it stays null if no ad was ever loaded.
     */
    private var adListener: AdState.AdListener? = null

    override fun onDestroy() {
        super.onDestroy()
        // A rewarded ad still running for this screen no longer reports to it.
        if (AdState.listener === adListener) AdState.listener = null
    }

    /**
     * Resolved once and used as the flat toolbar color and as the placeholder and error drawable
     * for the background.
     */
    private val categoryColor by lazy {
        getColorCompat(R.color.colorCategory)
    }
}

/** The category screen's create-category action, built from named values. */
private fun createCategoryAction(name: String, description: String?, color: Int, preferredLanguage: String, locations: List<String>?) =
    CreateCategoryAction(name, description, color, preferredLanguage, locations)
