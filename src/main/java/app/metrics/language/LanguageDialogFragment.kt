/*
 * Shows the languages passed to newInstance as a list in an alert dialog. newInstance stores a
 * copy of the list in the arguments, so the list is still there when the fragment is recreated.
 * onCreateDialog reads the list back and feeds it to an AsyncListDifferDelegationAdapter. Its
 * single delegate inflates item_language and lets LanguageItemBinder fill each row. A row click
 * reaches the host activity through listener.
 */
package app.metrics.language

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialog.applySpyBackground
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import xyz.zentevia.spygame.R

/**
 * The list of the app's languages, each with its flag; choosing one hands it to the activity's
 * Listener and closes the dialog.
 */
class LanguageDialogFragment : DialogFragment() {

    interface Listener {
        fun applyLanguage(language: LanguageInfo)
    }

    /**
     * lazy puts off the cast until first use, since requireActivity throws before the fragment is
     * attached. A host that does not implement Listener throws ClassCastException at that point.
     */
    @JvmField
    val listener: Lazy<Listener> = lazy { requireActivity() as Listener }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        @Suppress("UNCHECKED_CAST")
        val languages = requireArguments().getSerializable(LANGUAGES) as List<LanguageInfo>
        val adapter = AsyncListDifferDelegationAdapter<LanguageInfo>(
            LanguageDiff,
            adapterDelegateLayoutContainer<LanguageInfo, LanguageInfo>(
                R.layout.item_language,
                { _, _, _ -> true },
                block = LanguageItemBinder(this),
                layoutInflater = { parent, layout -> LayoutInflater.from(parent.context).inflate(layout, parent, false) })
        )
        adapter.setItems(languages)
        val list = RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        return AlertDialog.Builder(requireContext()).setView(list).create().applySpyBackground()
    }

    private object LanguageDiff : DiffUtil.ItemCallback<LanguageInfo>() {
        /**
         * Rows are matched by their language and redrawn when any other field differs under
         * equals.
         */
        override fun areItemsTheSame(oldItem: LanguageInfo, newItem: LanguageInfo) = oldItem.language == newItem.language
        override fun areContentsTheSame(oldItem: LanguageInfo, newItem: LanguageInfo) = oldItem == newItem
    }

    companion object {
        private const val LANGUAGES = "languages"

        @JvmStatic
        fun newInstance(languages: List<LanguageInfo>) = LanguageDialogFragment().apply {
            // The ArrayList copy is Serializable and can go into the Bundle; onCreateDialog casts
            // it back unchecked.
            arguments = bundleOf(LANGUAGES to ArrayList(languages))
        }
    }
}
