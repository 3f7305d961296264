/*
 * Builds a dialog that cannot be cancelled and shows one news item passed in the fragment
 * arguments. The item's HTML text goes into a TextView with clickable links, its date is printed
 * as day, month and year, and a poster container is handed to runOrHide. A listener built from
 * this fragment is attached to the close button.
 */
package app.news

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.ImageView
import android.widget.TextView


import org.joda.time.DateTime

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import org.joda.time.format.DateTimeFormat

import app.ui.dialog.applySpyBackground
import app.ui.dialog.runOrHide
import app.ui.dialog2.html.HtmlTagHandler

import xyz.zentevia.spygame.R
import xyz.zentevia.spygame.common_ui.shadow.ShadowLayout

class NewsDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        val view = requireActivity().layoutInflater.inflate(R.layout.dialog_news, null)
        // Throws if the fragment has no arguments or the "news" entry is not a News.
        val news = requireArguments().getSerializable("news") as News

        view.findViewById<TextView>(R.id.newsView).apply {
            movementMethod = LinkMovementMethod.getInstance()
        }

        // Android N and later need the overload with a mode flag, and older versions only have the
        // three-argument form. Both pass the same tag handler. trim strips leading and trailing
        // whitespace left by block tags.
        view.findViewById<TextView>(R.id.newsView).text = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                Html.fromHtml(news.text, Html.FROM_HTML_MODE_LEGACY, null, HtmlTagHandler())
            }
            else -> {
                Html.fromHtml(news.text, null, HtmlTagHandler())
            }
        }.trim()

        view.findViewById<ImageView>(R.id.closeButton).setOnClickListener(RefreshClickListener(this))

        view.findViewById<TextView>(R.id.dateTimeView).apply {
            // news.datetime must be text Joda can parse, or this throws while the dialog is being
            // created.
            val datetime = DateTime.parse(news.datetime)
            text = DateTimeFormat.forPattern("dd.MM.yyyy").print(datetime)
        }

        val posterContainer = view.findViewById<ShadowLayout>(R.id.posterContainer)
        // The condition passed is whether the news item has a poster.
        posterContainer.runOrHide(news.poster != null, PosterLoader(news, view))

        // dialog content view
        builder.setView(view)
        // not cancelable
        builder.setCancelable(false)

        return builder.create().apply {
            applySpyBackground()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
