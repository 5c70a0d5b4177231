/*
 * Activity-result callback tied to a LauncherFragment: a RESULT_OK result tells the fragment's
 * view model to log out. Any other result code, including a cancelled launch, only turns the
 * loading display off.
 */
package app.login;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ResultListenerLogout implements ActivityResultCallback<ActivityResult> {
    public final LauncherFragment fragment;

    @Override
    public final void onActivityResult(ActivityResult result) {
        int resultCode = result.getResultCode();
        if (resultCode == Activity.RESULT_OK)
            fragment.getViewModel().logout();
        else
            fragment.getViewModel().displayLoading(false);
    }

    public ResultListenerLogout(LauncherFragment fragment) {
        this.fragment = fragment;
    }
}
