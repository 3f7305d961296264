/*
 * Builds a non-cancelable dialog from an InviteInfo passed in the fragment arguments under
 * "invite_info". It shows the invite count, hands the promocode button to runOrHide with a
 * PromocodeBinder, and sends clicks on the invite button to ShareInviteListener.
 */
package app.invite

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.ui.dialog.applySpyBackground
import app.ui.dialog.runOrHide
import xyz.zentevia.spygame.R

class InvitesDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        // Get the layout inflater
        val inflater: LayoutInflater = requireActivity().layoutInflater
        // The root is null because the AlertDialog supplies the parent once setView is called.
        val view = inflater.inflate(R.layout.dialog_invites,null)

        // requireArguments throws if no arguments were set, and the cast throws if the key is
        // absent.
        val info = requireArguments().getSerializable("invite_info") as InviteInfo
        val invitesCount_ = view.findViewById<TextView>(R.id.invitesCountView)
        invitesCount_.text = info.count.toString()
        val activatePromocodeButton = view.findViewById<Button>(R.id.activatePromocodeButton)
        runOrHide(activatePromocodeButton, info.promocode!=null, PromocodeBinder(this, info))
        val inviteButton = view.findViewById<Button>(R.id.inviteButton)

        inviteButton.setOnClickListener(ShareInviteListener(this))


        builder.setView(view)
        // Back presses and outside touches do not dismiss the dialog.
        builder.setCancelable(false)


        val dialog = builder.create()
        dialog.applySpyBackground()
        return dialog
    }

    override fun onDetach() {
        super.onDetach()
    }

}
