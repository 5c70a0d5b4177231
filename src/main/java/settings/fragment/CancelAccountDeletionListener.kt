package settings.fragment

import android.content.DialogInterface

/**
 * "No" in the account deletion dialog: closes it.
 */
class CancelAccountDeletionListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
