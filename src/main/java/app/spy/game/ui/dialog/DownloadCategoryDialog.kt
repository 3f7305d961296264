package app.spy.game.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.ui.dialog.applySpyBackground
import xyz.zentevia.spygame.R

/**
 * Offers the two ways to download a category without the purchase: watch a rewarded ad, or buy
 * the removal of ads. The screen that shows it carries out the choice.
 */
class DownloadCategoryDialog : DialogFragment() {

    interface RewardedAdView {
        fun showRewardedAd(categoryId: String?)
        fun purchaseCategory(categoryId: String?)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val categoryId = requireArguments().getString(CATEGORY_ID)
        val host = requireActivity() as RewardedAdView
        return AlertDialog.Builder(requireContext(), R.style.MyAlertDialogDark)
            .setTitle(R.string.download_category)
            .setMessage(R.string.download_category_message)
            .setPositiveButton(R.string.watch_ad) { _, _ -> host.showRewardedAd(categoryId) }
            .setNeutralButton(R.string.remove_ads) { _, _ -> host.purchaseCategory(categoryId) }
            .setNegativeButton(R.string.cancel, null)
            .create()
            .applySpyBackground()
    }

    companion object {
        private const val CATEGORY_ID = "category_id"

        @JvmStatic
        fun newInstance(categoryId: String?) = DownloadCategoryDialog().apply {
            arguments = bundleOf(CATEGORY_ID to categoryId)
        }
    }
}
