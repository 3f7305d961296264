package app.news

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertController

import org.joda.time.DateTime

import t.b.c.g
import t.n.b.l

import app.ui.dialog.applySpyBackground
import app.ui.dialog.runOrHide
import app.ui.dialog2.html.HtmlTagHandler

import xyz.zentevia.spygame.R
import xyz.zentevia.spygame.common_ui.shadow.ShadowLayout

class NewsDialogFragment : l() {
    override fun y0(savedInstanceState: Bundle?): Dialog {
        val builder = g.a(l0())
        val view = j0().layoutInflater.inflate(R.layout.dialog_news, null)
        // The arguments must hold a News under "news"; a missing entry makes this cast throw.
        val news = k0().getSerializable("news") as News

        view.findViewById<TextView>(R.id.newsView).apply {
            // This makes links in the rendered HTML tappable.
            movementMethod = LinkMovementMethod.getInstance()
        }

        view.findViewById<TextView>(R.id.newsView).text = when {
            // The overload with flags needs API 24, so older versions fall back to the legacy
            // overload.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                Html.fromHtml(news.text, Html.FROM_HTML_MODE_LEGACY, null, HtmlTagHandler())
            }
            else -> {
                Html.fromHtml(news.text, null, HtmlTagHandler())
            }
        }.trim()

        view.findViewById<ImageView>(R.id.closeButton).setOnClickListener(RefreshClickListener(this))

        view.findViewById<TextView>(R.id.dateTimeView).apply {
            val datetime = DateTime.f(news.datetime)
            text = c0.a.a.i.a.a("dd.MM.yyyy").b(datetime)
        }

        val posterContainer = view.findViewById<ShadowLayout>(R.id.posterContainer)
        posterContainer.runOrHide(news.poster != null, PosterLoader(news, view))

        val params: AlertController.b = builder.a
        // dialog content view
        params.t = view
        // not cancelable
        params.n = false

        return builder.a().apply {
            applySpyBackground()
        }
    }

    override fun Q() {
        super.Q()
    }
}
