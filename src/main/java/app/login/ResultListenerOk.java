/*
 * Activity-result callback tied to a LauncherFragment; it reaches the view model through
 * getViewModel at the moment the result arrives and picks the action by result code.
 */
package app.login;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ResultListenerOk implements ActivityResultCallback<ActivityResult> {
    public final LauncherFragment fragment;

    // Authorizes the user with the returned data on success, otherwise stops the loading display.
    @Override
    public final void onActivityResult(ActivityResult result) {
        int resultCode = result.getResultCode();
        if (resultCode == Activity.RESULT_OK)
            fragment.getViewModel().updateUserAuthorization(result.getData());
        else
            fragment.getViewModel().displayLoading(false);
    }

    public ResultListenerOk(LauncherFragment fragment) {
        this.fragment = fragment;
    }
}
