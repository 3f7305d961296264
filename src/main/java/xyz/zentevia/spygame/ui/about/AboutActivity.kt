/*
 * Builds the about screen. It reads the config from ConfigHolder and the app's uuid before
 * super.onCreate, then fills in the background and version line and wires each button to an intent
 * or a clipboard action. Most actions report an event to YandexMetrica first. Links go through
 * openUrl, which sends an ACTION_VIEW intent. The rate button tries the store's market: scheme
 * with extra flags and falls back to the web store page when no app handles that scheme.
 */
package xyz.zentevia.spygame.ui.about

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.ImageView
import app.ui.base.BaseActivity
import app.config.ConfigHolder
import app.config.model.Config
import app.di.AppComponentImpl
import app.ui.dialog.runOrHide
import app.ui.dialog.showMessage
import xyz.zentevia.spygame.util.BackgroundHelper

import com.yandex.metrica.YandexMetrica
import kotlinx.android.synthetic.main.activity_about.*
import xyz.zentevia.spygame.App
import xyz.zentevia.spygame.R

class AboutActivity : BaseActivity() {

    /**
     * Read from ConfigHolder in onCreate; its about section drives the contact buttons.
     */
    private lateinit var config : Config
    private lateinit var deviceId : String

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        val component = App.appComponent() as AppComponentImpl
        config = ConfigHolder.config
        deviceId = App.uuid
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)

        findViewById<ImageView>(R.id.backgroundView).setImageResource(BackgroundHelper.getBackgroundRes())
        // The version name and number are passed as format arguments to the version string
        // resource.
        versionView.text = this.getString(R.string.version,
            "4.0.1",
            56)

        with(config.about) {
            // Each contact button is tied to its show flag in config.about through runOrHide, and
            // its click handler opens the matching link from the same section.
            authorVkButton.runOrHide(showVkAuthorButton) {
                setOnClickListener {
                    openUrl(vkAuthorLink)
                }
            }
            groupVkButton.runOrHide(showVkGroupButton) {
                setOnClickListener {
                    // Only the group button reports an event; the author button opens its link
                    // directly.
                    YandexMetrica.reportEvent(
                        "Contact", mutableMapOf(
                            Pair("VK", "VK group clicked")
                        ).toMap()
                    )
                    openUrl(vkGroupLink)
                }
            }
        }
        rateButton.setOnClickListener {
            YandexMetrica.reportEvent(
                "Rate", mutableMapOf(
                    Pair("From", "Rate from about")
                ).toMap()
            )
            openInGooglePlay()
        }
        // LinkMovementMethod lets links in the policy text open on tap, while the click listener
        // only reports an event with null attributes.
        politicsView.movementMethod = LinkMovementMethod.getInstance()
        politicsView.setOnClickListener {
            YandexMetrica.reportEvent("Policy clicked", null as Map<String, Any>?)
        }
        deviceIdView.text = "ID: $deviceId"
        deviceIdView.setOnClickListener {
            // Tapping the ID copies it as plain text labelled "deviceId" and then shows a
            // confirmation message.
            val clipBoard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("deviceId", deviceId)
            clipBoard.setPrimaryClip(clip)

            showMessage("Device ID Copied")
        }

        // ACTION_SENDTO with a mailto: URI offers only apps that handle mail, and the chooser is
        // shown with no title.
        emailButton.setOnClickListener {
            YandexMetrica.reportEvent(
                "Contact", mutableMapOf(
                    Pair("Email", Any())
                ).toMap()
            )


            // Create the intent with the action type
            val emailIntent = Intent(Intent.ACTION_SENDTO)

            // Set the email address
            emailIntent.data = Uri.fromParts("mailto", "support@mail.example", null)

            // Start the email app
            startActivity(Intent.createChooser(emailIntent, null))

        }
    }

    private fun openInGooglePlay() {
        getSharedPreferences("pref_rate_app", Context.MODE_PRIVATE)
        // The market: URI opens the store app directly. startActivity throws
        // ActivityNotFoundException when nothing handles it, which sends control to the web URL
        // below, opened without flags.
        val rateUri = "market://details?id=$packageName"
        try {
            openUrl(rateUri, URI_FLAGS)
        } catch (e: ActivityNotFoundException) {
            //start without market url otherwise
            val rateUriWeb = "http://play.google.com/store/apps/details?id=$packageName"
            openUrl(rateUriWeb)
        }
    }

    companion object {
        /**
         * The store page opens with no history entry, in its own task and as a separate document,
         * instead of inside this activity's stack.
         */
        private const val URI_FLAGS = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
    }

    /**
     * Flags are added only when given, so a null argument leaves the intent's defaults; any
     * exception from startActivity goes back to the caller.
     */
    private fun openUrl(url: String, flags: Int? = null) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        flags?.let { intent.addFlags(flags) }
        startActivity(intent)
    }
}
