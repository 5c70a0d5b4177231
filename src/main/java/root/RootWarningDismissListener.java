package root;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * OK of the rooted-device warning: the app cannot be used on a rooted device, so its task is
 * closed.
 */
public final class RootWarningDismissListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public RootWarningDismissListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finishAffinity();
    }
}
