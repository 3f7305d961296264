/*
 * Routes clicks on the settings rows by an integer action code. Code 0 opens the suggestion list,
 * 1 opens the category list, and 2 shows a language dialog listing every Language value. The owner
 * must be a SettingsActivity; it is cast at click time, so any other type throws
 * ClassCastException then. Any other action code throws NullPointerException.
 */
package xyz.zentevia.spygame.ui.settings

import android.content.Intent
import android.view.View
import xyz.zentevia.spygame.categories.presentation.categories.CategoryListActivity
import app.metrics.language.Language
import app.metrics.language.LanguageDialogFragment
import app.metrics.language.LanguageInfo
import xyz.zentevia.spygame.ui.settings.suggests.SuggestListActivity

class SettingsItemClickListener(private val action: Int, private val owner: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> with(owner as SettingsActivity) {
                startActivity(Intent(this, SuggestListActivity::class.java))
            }
            1 -> with(owner as SettingsActivity) {
                startActivity(Intent(this, CategoryListActivity::class.java))
            }
            2 -> {
                // One entry per Language value, in declaration order, each copied with its image
                // kept.
                val languages = Language.values()
                        .map { LanguageInfo.copy(it.info, null, null, it.info.image, 3) }
                val dialog = LanguageDialogFragment.newInstance(languages)
                dialog.show((owner as SettingsActivity).supportFragmentManager, null)
            }
            else -> throw NullPointerException()
        }
    }
}
