/*
 * Shows word categories in two tabs, the user's own ("my") and remote ones ("from internet"), and
 * turns each user action into a presenter store dispatch or a presenter.downloadCategory call.
 * Rendering flows back through showTab, which fills the adapter and sets which buttons and
 * messages are visible from a CategoriesScreenState. A remote download is gated by the
 * "is_purchased" billing preference. If it is unset, DownloadCategoryDialog is shown, and that
 * dialog leads back into showRewardedAd or purchaseCategory. The activity keeps the flag currently
 * shown, the last language list and the active rewarded-ad listener in fields that these callbacks
 * share.
 */
package xyz.zentevia.spygame.categories.presentation.categories

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.interstitial.AdsHolder
import app.rewardedads.AdLoadException
import app.rewardedads.AdState
import app.metrics.event.EventReporter
import app.ui.mvp.MvpActivity
import app.billing.BillingCenter
import app.ui.model.item.UiCategoryTag
import app.ui.model.item.UiEntryBase.LocalEntry
import app.ui.model.item.UiEntryBase.RemoteEntry
import app.categories.di.CategoryComponentHolder
import app.dialogs.editors.CategoryDialog
import app.categories.list.CategoriesScreenState
import app.categories.list.CategoryListPresenter
import app.categories.list.CategoryListView
import app.categories.list.CategoryStateAction
import app.categories.list.CategoryTab
import app.categories.list.CategoryTabListener
import app.categories.list.CreateCategoryAction
import app.categories.list.DeleteCategoryListener
import app.categories.list.LanguageAction
import app.categories.list.TabClickListener
import app.categories.list.TabSelectedAction
import app.categories.list.TagAction
import app.spy.game.categories.presentation.categories.categoryPlaceholderAdapterDelegate
import app.spy.game.categories.presentation.categories.categoryTagsAdapterDelegate
import app.spy.game.categories.presentation.categories.localCategoryAdapterDelegate
import app.spy.game.categories.presentation.categories.remoteCategoryAdapterDelegate
import app.ui.category.intent.CategoryAction.CategoryDelete
import app.ui.category.intent.CategoryAction.CategoryOpen
import app.ui.model.item.UiEntryBase
import app.ui.category.list.Identifiable
import app.ui.category.list.diff.CategoryDiffCallback
import app.ui.dialog.showCustomDialog
import app.ui.dialog.showMessage
import app.ui.dialog.spToPx
import app.metrics.language.LanguageDialogFragment
import app.metrics.language.LanguageInfo
import app.metrics.language.DrawableTarget
import app.metrics.language.getCurrentLanguage
import app.metrics.language.localeCompat
import xyz.zentevia.spygame.util.BackgroundHelper
import app.spy.game.ui.dialog.DownloadCategoryDialog
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.yandex.metrica.YandexMetrica
import com.yandex.mobile.ads.AdRequest
import kotlinx.android.synthetic.main.activity_categories.*
import timber.log.Timber
import xyz.zentevia.spygame.R
import xyz.zentevia.spygame.categories.presentation.cagegory.CategoryActivity
import java.io.Serializable

/**
 * Acts as the presenter's view and also receives callbacks from the download, category-editor and
 * language dialogs, so most entry points are overrides called from outside this class.
 */
class CategoryListActivity : MvpActivity<CategoryListPresenter, CategoryListView>(),
    CategoryListView, DownloadCategoryDialog.RewardedAdView,
    CategoryDialog.PayloadCallback,
    LanguageDialogFragment.Listener {

    /**
     * Items are diffed off the main thread by CategoryDiffCallback. Each delegate handles one item
     * kind: the tag row, remote entries, local entries and placeholders. Click lambdas are bound
     * by method reference, and the parameter type selects which processCategoryClick overload
     * runs.
     */
    private val adapter =
        AsyncListDifferDelegationAdapter<Identifiable>(
            CategoryDiffCallback(),
            categoryTagsAdapterDelegate(onTagSelected = ::processTagClick),
            remoteCategoryAdapterDelegate(
                onClicked = ::processCategoryClick,
                onDownloadStateClicked = ::processDownloadClick
            ),
            localCategoryAdapterDelegate(
                onClicked = ::processCategoryClick,
                onDeleteClicked = ::showDeleteDialog,
                onSelectClicked = ::processSelectClick
            ),
            categoryPlaceholderAdapterDelegate()
        )

    /**
     * Filtering by tag is left to the store; the analytics event records only the tag name.
     */
    private fun processTagClick(tag: UiCategoryTag) {
        presenter.store.dispatch(TagAction(tag))
        YandexMetrica.reportEvent("Tag", mapOf("Clicked" to tag.name))
    }

    private fun processCategoryClick(remoteEntry: RemoteEntry) {
        startActivity(CategoryActivity.createIntent(this, remoteEntry))
    }

    private fun processCategoryClick(localEntry: LocalEntry) {
        startActivity(CategoryActivity.createIntent(this, localEntry))
    }

    /**
     * The checked flag is forwarded unchanged, keyed by category id, so the store owns the
     * selection state.
     */
    private fun processSelectClick(id: String, checked: Boolean) {
        presenter.store.dispatch(CategoryStateAction.Checked(id, checked))
    }

    /**
     * For a remote entry the same button either downloads or removes, depending on shouldDownload.
     * When removing, it asks for confirmation through the same dialog used for local categories.
     */
    private fun processDownloadClick(remoteEntry: RemoteEntry, shouldDownload: Boolean) {
        if (shouldDownload) {
            val id = remoteEntry.id
            // The flag defaults to false when it was never stored, so an unknown purchase state
            // falls through to the ad and purchase dialog.
            val purchased = BillingCenter.prefrences.getBoolean("is_purchased", false)
            YandexMetrica.reportEvent("Category", mapOf("Download clicked" to mapOf(id to purchased)))

            if (BillingCenter.prefrences.getBoolean("is_purchased", false)) {
                val label = remoteEntry.id
                val payload = mapOf(
                    "From" to "Categories list",
                    "After action" to "Already purchased"
                )
                YandexMetrica.reportEvent("Category", mapOf("Downloaded" to mapOf(label to payload)))
                presenter.downloadCategory(remoteEntry.id)
            } else {
                // The dialog owns the choice between a rewarded ad and a purchase. It calls back
                // into showRewardedAd or purchaseCategory with this id.
                DownloadCategoryDialog.newInstance(remoteEntry.id)
                    .show(supportFragmentManager, null)
            }
        } else {
            showDeleteDialog(remoteEntry.id)
        }
    }

    /**
     * A blank name creates nothing. An empty description is stored as null rather than as an empty
     * string.
     */
    override fun onCategoryCreated(categoryName: String, description: String, color: Int, data: Serializable?) {
        if (categoryName.isEmpty()) return

        presenter.store.dispatch(
            CreateCategoryAction(
                categoryName,
                if (description.isEmpty()) null else description,
                color,
                presenter.context.localeCompat.language,
                null
            )
        )

        val payload = mapOf(
            "description" to description,
            "color" to color,
            "by-copy" to false
        )
        YandexMetrica.reportEvent("Category", mapOf("Created" to mapOf(categoryName to payload)))
    }

    /**
     * The event maps the device's current language to the newly chosen one, for example "ru" to
     * "en" when switching to English.
     */
    override fun applyLanguage(language: LanguageInfo) {
        presenter.store.dispatch(LanguageAction(language.language))
        YandexMetrica.reportEvent(
            "Language",
            mapOf("Category language" to mapOf(getCurrentLanguage(this).language to language.language))
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected members are set ahead of any
        // base-class setup.
        CategoryComponentHolder.instance.getComponent().injectCategoryList(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_categories)
        title = getString(R.string.categories)

        val backgroundView = findViewById<ImageView>(R.id.backgroundView)
        backgroundView.setImageResource(BackgroundHelper.getBackgroundResource())

        val localTab = tabLayout.newTab().apply {
            text = getString(R.string.my)
            tag = CategoryTab.LOCAL
        }
        val remoteTab = tabLayout.newTab().apply {
            text = getString(R.string.from_internet)
            tag = CategoryTab.REMOTE
        }
        tabLayout.addTab(localTab, true)
        // After localTab is added the count is 1, so remoteTab is always added unselected.
        tabLayout.addTab(remoteTab, tabLayout.tabCount == 0)
        tabLayout.addOnTabSelectedListener(CategoryTabListener(this))

        val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        manager.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = manager
        recyclerView.adapter = adapter

        infoButton.setOnClickListener(TabClickListener(this))
        languageButton.setOnClickListener {
            // languages is non-null here in practice because showTab makes this button visible
            // only when state.languages is non-empty, and it stores that same list in languages.
            LanguageDialogFragment.newInstance(languages!!).show(supportFragmentManager, null)
        }
        addCategoryButton.setOnClickListener {
            CategoryDialog.Companion.newInstance(null).show(supportFragmentManager, null)
        }

        // The tabs are added before the listener is registered, so the initial selection of localTab
        // fires no callback. This dispatch loads the local tab that is shown as selected.
        presenter.store.dispatch(TabSelectedAction(CategoryTab.LOCAL))
    }

    override fun onDestroy() {
        super.onDestroy()
        // A rewarded ad still running for this screen no longer reports to it.
        if (AdState.listener === adListener) AdState.listener = null
        // Clearing the held component lets the next creation of this screen build a new one
        // instead of reusing this screen's instance.
        CategoryComponentHolder.instance.component = null
    }

    /**
     * The tag row is always item zero, followed by the categories. For example, 5 categories give
     * 6 adapter items.
     */
    override fun showTab(state: CategoriesScreenState) {
        adapter.setItems(listOf<Identifiable>(state.tags) + state.categories)
        addCategoryButton.visibility = if (state.isUserCategory) View.VISIBLE else View.GONE

        if (!state.isUserCategory && !state.languages.isNullOrEmpty()) {
            // The shown language is the one matching selectedLanguage; if none matches, the device
            // language is used. With languages [en, de] and selectedLanguage "fr", the device
            // language is shown.
            val language = state.languages.find { it.language == state.selectedLanguage }
                ?: getCurrentLanguage(this)
            languageButton.visibility = View.VISIBLE
            // The flag is only reloaded when the shown language changes
            if (language.language != currentLanguage?.language) {
                val data = DrawableTarget { drawable, _ ->
                    languageButton.setImageDrawable(drawable)
                }
                // The language image is drawn with the uppercased language code written over it in
                // white at 20sp. The result is set on the button when Glide delivers it to the
                // target.
                Glide.with(this)
                    .load(language.image)
                    .transform(
                        xyz.zentevia.spygame.util.TextIconTransformation(
                            language.language.toUpperCase(),
                            spToPx(20f),
                            Color.WHITE
                        )
                    )
                    .into(data)
                // This is recorded as soon as the load starts, so a repeated state with the same
                // language skips the reload even if the first load has not finished.
                currentLanguage = language
            }
        } else {
            languageButton.visibility = View.GONE
        }

        infoContainer.visibility = if (state.showError || state.showEmpty) {
            View.VISIBLE
        } else {
            View.GONE
        }
        infoButton.visibility = if (state.showError) View.VISIBLE else View.GONE
        // An error takes priority over the empty message when both flags are set. infoButton is
        // visible only in the error case.
        infoMessageView.text = when {
            state.showError -> getString(R.string.loading_error)
            state.showEmpty -> getString(R.string.no_locations)
            else -> null
        }
        // This repeats the earlier visibility condition, so the final visibility matches the
        // branch taken above.
        languageButton.visibility = if (!state.isUserCategory && !state.languages.isNullOrEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The list is stored last. It is read later by the language button's click listener.
        languages = state.languages
    }

    /**
     * A null categoryId throws here. CategoryOpen is dispatched before the ad, and every path that
     * does not download later dispatches CategoryDelete for the same id.
     */
    override fun showRewardedAd(categoryId: String?) {
        presenter.store.dispatch(CategoryOpen(categoryId!!))

        YandexMetrica.reportEvent(
            "Ad",
            mapOf("Rewarded" to mapOf("Clicked" to mapOf("Categories list" to categoryId)))
        )
        val callback = object : AdState.AdListener {
            override fun onFailure(exception: Throwable) {
                // The open state is rolled back first, then an interstitial is tried. The category
                // is still downloaded if that ad was loaded and shown; otherwise only an error
                // message appears.
                presenter.store.dispatch(CategoryDelete(categoryId))
                Timber.tag("Ad").e(exception)
                // Falls back to an interstitial ad when the rewarded one is unavailable
                var isShowAd = false
                val interstitialAd = AdsHolder.interstitialAd
                if (interstitialAd != null && interstitialAd.isLoaded) {
                    interstitialAd.show()
                    isShowAd = true
                }
                if (isShowAd) {
                    val payload = mapOf(
                        "From" to "Categories list",
                        "After action" to "After interstitial ad"
                    )
                    YandexMetrica.reportEvent("Category", mapOf("Downloaded" to mapOf(categoryId to payload)))
                    presenter.downloadCategory(categoryId)
                } else {
                    showMessage(this@CategoryListActivity, getString(R.string.error_during_ad_load))
                }
            }

            override fun onDismissed() {
                presenter.store.dispatch(CategoryDelete(categoryId))
            }

            // The category is downloaded only once the reward is granted. Dismissing the ad
            // without a reward ends in CategoryDelete.
            override fun onRewarded() {
                EventReporter.reportDownload(categoryId, "Categories list", "After rewarded ad")
                presenter.downloadCategory(categoryId)

                EventReporter.reportRewardedAd("Categories list", categoryId)
            }
        }

        val rewardedAd = AdState.rewardedAd
        // Without a rewarded ad object, the failure path runs immediately and no listener is
        // registered.
        if (rewardedAd == null) {
            callback.onFailure(AdLoadException("RewardedAd in not initialized"))
        } else {
            // The listener is stored both globally and locally, so onDestroy detaches it only if
            // this screen's listener is still the active one.
            AdState.listener = callback
            adListener = callback
            rewardedAd.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * In the purchase event, a null id is reported as an empty string. onPurchase, however, throws
     * when categoryId is null.
     */
    override fun purchaseCategory(categoryId: String?) {
        BillingCenter.launchBillingFlow(this, object : BillingCenter.PurchaseListener {
            override fun onSuccess() {
                YandexMetrica.reportEvent(
                    "Purchase",
                    mapOf("Canceled" to mapOf("Categories list" to (categoryId ?: "")))
                )
            }

            override fun onError(exception: Throwable) {
                showMessage(this@CategoryListActivity, getString(R.string.error_during_pay))
                Timber.tag("Purchase").e(exception)
            }

            // After the purchase is confirmed, the download starts and both the purchase and the
            // download are reported with the "Categories list" source.
            override fun onPurchase(id: String, purchased: String) {
                presenter.downloadCategory(categoryId!!)
                EventReporter.reportPurchase("Categories list", categoryId, id, purchased)
                EventReporter.reportDownload(categoryId, "Categories list", "After purchase")
            }
        })
    }

    /**
     * Shared by local delete buttons and remote entries being removed. Cancel only closes the
     * dialog, and confirming hands the id to DeleteCategoryListener.
     */
    private fun showDeleteDialog(categoryId: String) {
        AlertDialog.Builder(this, R.style.MyAlertDialogDark).apply {
            setTitle(getString(R.string.category))
            setMessage(getString(R.string.indeed_delete))
            setNegativeButton(getString(R.string.cancel), null)
            setPositiveButton(getString(R.string.yes), DeleteCategoryListener(this@CategoryListActivity, categoryId))
            setIcon(android.R.drawable.ic_dialog_alert)
        }.showCustomDialog()
    }

    /**
     * Holds the language whose flag is on languageButton. It is compared in showTab to avoid
     * reloading the same image.
     */
    private var currentLanguage: LanguageInfo? = null
    /**
     * Holds the rewarded-ad callback that this screen registered, used only for the identity check
     * in onDestroy.
     */
    private var adListener: AdState.AdListener? = null
    /**
     * Holds the language list from the most recent state, passed to LanguageDialogFragment when
     * the button is clicked.
     */
    private var languages: List<LanguageInfo>? = null

}
