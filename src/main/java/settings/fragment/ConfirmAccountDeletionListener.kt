package settings.fragment

import android.content.DialogInterface
import android.net.Uri
import app.ui.BaseBindingFragment
import com.hager.hagerpilot.R

/**
 * "Yes" in the account deletion dialog: the account is deleted on the account's web page, which
 * this opens.
 */
class ConfirmAccountDeletionListener(private val fragment: BaseBindingFragment<*>) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        fragment.sharedViewModel.openUrl(
            fragment.requireContext(),
            Uri.parse(fragment.getString(R.string.button_account_link_my_hager_account))
        )
    }
}
