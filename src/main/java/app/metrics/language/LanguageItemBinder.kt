/*
 * Runs once for each view holder that is created. It sets the row's click listener there and
 * registers a bind block. That block refreshes the name and loads the flag with Glide each time
 * the holder is bound to an item.
 */
package app.metrics.language

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import xyz.zentevia.spygame.R

/**
 * Sets up a language row: its name, its flag, and the click that chooses it.
 */
class LanguageItemBinder(@JvmField val fragment: LanguageDialogFragment) : (AdapterDelegateLayoutContainerViewHolder<LanguageInfo>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<LanguageInfo>) {
        // The click listener is attached once per holder and is given this binder and the holder,
        // not a fixed item.
        holder.itemView.setOnClickListener(DialogClickListener(this, holder))
        holder.bind {
            val info = holder.item
            holder.itemView.findViewById<TextView>(R.id.languageNameView).text = info.name
            val flag = holder.itemView.findViewById<ImageView>(R.id.languageFlagView)
            Glide.with(flag).load(info.image).into(flag)
        }
    }
}
