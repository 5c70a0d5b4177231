/*
 * Dialog button listener for the product history screen that cancels the dialog on any button
 * press. The which index is ignored.
 */
package app.protection;

import android.content.DialogInterface;

import com.meltevik.pilot.afdd.fragment.ProductHistoryFragment;

public final class ProductHistoryCancelDialogListener implements DialogInterface.OnClickListener {
    public ProductHistoryCancelDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int defaultValue = ProductHistoryFragment.DEFAULT_VALUE;
        dialogInterface.cancel();
    }
}
