/*
 * Runs the settings screen. Clicks on the suggestion, category-list and language rows go to
 * SettingsItemClickListener with codes 0, 1 and 2. The language button shows the current
 * language's image with its code drawn over it through Glide. The buy button runs the ad-removal
 * purchase flow and reports the outcome to YandexMetrica. The invite section depends on a config
 * flag. onStart re-reads the stored purchase flag every time the screen becomes visible, and
 * applyLanguage switches the locale only when the chosen language differs from the current one.
 */
package xyz.zentevia.spygame.ui.settings

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.yandex.metrica.Revenue
import com.yandex.metrica.YandexMetrica
import java.util.Currency
import java.util.Locale
import kotlinx.android.synthetic.main.activity_settings.*
import timber.log.Timber
import xyz.zentevia.spygame.App
import xyz.zentevia.spygame.R
import app.ui.mvp.MvpActivity
import app.billing.BillingCenter
import app.ui.dialog.getColorCompat
import app.ui.dialog.runOrHide
import app.ui.dialog.showMessage
import app.ui.dialog.showMessageById
import app.ui.dialog.spToPx
import app.config.ConfigHolder
import app.invites.InviteClickListener
import app.invites.InviteFriendActivityScope
import app.invites.InviteFriendPresenter
import app.invites.InviteFriendView
import app.invite.InviteInfo
import app.invite.InvitesDialogFragment
import app.rate.RateAppPrompt
import app.metrics.language.DrawableTarget
import app.metrics.language.LanguageDialogFragment
import app.metrics.language.LanguageInfo
import app.metrics.language.getCurrentLanguage
import xyz.zentevia.spygame.util.BackgroundHelper
import xyz.zentevia.spygame.util.TextIconTransformation

class SettingsActivity : MvpActivity<InviteFriendPresenter, InviteFriendView>(), InviteFriendView,
        LanguageDialogFragment.Listener {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The presenter is keyed by the app's uuid.
        presenter = InviteFriendPresenter(App.uuid)
        super.onCreate(savedInstanceState)
        title = getString(R.string.settings)
        setContentView(R.layout.activity_settings)
        actionBar?.setDisplayHomeAsUpEnabled(true)

        findViewById<ImageView>(R.id.backgroundView).setImageResource(BackgroundHelper.getBackgroundRes())

        suggestListButton.setOnClickListener(SettingsItemClickListener(0, this))
        newLocationListButton.setOnClickListener(SettingsItemClickListener(1, this))

        Locale.getDefault()
        // The button shows the current language, copied with its image carried over.
        val language = LanguageInfo.copy(getCurrentLanguage(this), null, null, getCurrentLanguage(this).image, 3)
        // Falls back to white when getColorCompat yields null.
        val textColor = this.getColorCompat(R.color.colorPrimary) ?: Color.WHITE

        // Sizes the drawable to its intrinsic bounds and sets a negative icon padding equal to its
        // width, so the button text starts over the icon instead of after it.
        val callback = { icon: Drawable, selected: Boolean ->
            icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
            (languageButton as MaterialButton).icon = icon
            (languageButton as MaterialButton).iconPadding = -icon.intrinsicWidth
        }

        // The transformation draws the upper-cased language code at 20sp (converted to pixels) in
        // textColor, and DrawableTarget passes the result to the callback.
        Glide.with(this)
                .load(language.image)
                .transform(TextIconTransformation(language.language.toUpperCase(), this.spToPx(20f), textColor))
                .into(DrawableTarget(callback))

        languageButton.setOnClickListener(SettingsItemClickListener(2, this))

        RateAppPrompt(this).maybeShowRatePrompt()

        buyButton.setOnClickListener {
            // Each outcome sets the buy button's visibility; only onPurchase hides it for good in
            // this session.
            BillingCenter.launchBillingFlow(this, object : BillingCenter.PurchaseListener {
                override fun onPurchase(originalJson: String, signature: String) {
                    buyButton.visibility = View.GONE
                    val map = mutableMapOf<String, Any?>(Pair("settings", ""))
                    YandexMetrica.reportEvent("Purchase", mapOf("Purchased" to map))

                    // The receipt is built from the order JSON and signature passed to onPurchase.
                    val receipt = Revenue.Receipt.newBuilder()
                            .withData(originalJson)
                            .withSignature(signature)
                            .build()

                    // The price is given in micros, millionths of the currency unit, so 99000000
                    // means 99 RUB.
                    val revenue = Revenue.newBuilderWithMicros(99000000, Currency.getInstance("RUB"))
                            .withProductID("disable_ad")
                            .withQuantity(1)
                            .withReceipt(receipt)
                            .withPayload("{\"source\":\"Google Play\"}")
                            .build()

                    YandexMetrica.reportRevenue(revenue)

                    this@SettingsActivity.showMessage(getString(R.string.thank_you))
                }

                // Despite the name, this path reports the flow under "Canceled" and shows the
                // button again.
                override fun onSuccess() {
                    buyButton.visibility = View.VISIBLE
                    YandexMetrica.reportEvent("Purchase", mapOf("Canceled" to mapOf(Pair("settings", ""))))
                }

                override fun onError(throwable: Throwable) {
                    buyButton.visibility = View.VISIBLE
                    this@SettingsActivity.showMessage(getString(R.string.error_during_pay))
                    Timber.tag("Purchase").e(throwable)
                }
            })
        }

        // The invite section is controlled by the config flag inviteFriendEnabled, and the click
        // listener is attached inside the block passed to runOrHide.
        inviteFriendContent.runOrHide(ConfigHolder.config.inviteFriendEnabled) {
            inviteFriendButton.setOnClickListener(InviteClickListener(InviteFriendActivityScope(this@SettingsActivity)))
        }
    }

    fun findCachedView(id: Int): View? = findViewById(id)

    override fun onStart() {
        super.onStart()
        // Reads "is_purchased" from BillingCenter.prefrences, defaulting to false, so the button
        // is visible when nothing is stored; rechecking on every start picks up a purchase made
        // while the screen was away.
        buyButton.visibility = if (BillingCenter.prefrences.getBoolean("is_purchased", false)) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Restores the invite button and hides the progress, then opens InvitesDialogFragment with the
     * info under "invite_info".
     */
    override fun showInviteInfo(info: InviteInfo) {
        inviteFriendButton.isEnabled = true
        inviteFriendButton.text = getString(R.string.invite_friend)
        inviteInfoProgress.visibility = View.GONE

        val dialog = InvitesDialogFragment()
        dialog.arguments = bundleOf("invite_info" to info)
        dialog.show(supportFragmentManager, null)
    }

    /**
     * Restores the button the same way as showInviteInfo, but shows a loading error instead of a
     * dialog.
     */
    override fun hideProgress() {
        inviteFriendButton.isEnabled = true
        inviteFriendButton.text = getString(R.string.invite_friend)
        inviteInfoProgress.visibility = View.GONE
        this.showMessageById(R.string.loading_error)
    }

    override fun applyLanguage(language: LanguageInfo) {
        YandexMetrica.reportEvent("Language", mapOf(Pair("language", language.language)))
        // Built from the language code alone, so comparing by toString treats "en" and "en_US" as
        // different and triggers an update.
        val newLocale = Locale(language.language)
        // Use the saved locale, or the default one when nothing is stored yet.
        val currentLocale = com.zeugmasolutions.localehelper.LocaleHelper.getLocale(this)
        // Switch only when the chosen locale differs from the current one.
        if (newLocale.toString() != currentLocale.toString()) {
            updateLocale(newLocale)
        }
    }
}
