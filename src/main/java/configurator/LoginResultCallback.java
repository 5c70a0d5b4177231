/*
 * Handles the result of the login activity. A success result passes the returned intent to the
 * view model's onMyHagerLogged. Any other code stops the loading state on the next button.
 */
package configurator;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class LoginResultCallback implements ActivityResultCallback<ActivityResult> {
	public final LocalLoginFragment fragment;

	@Override // androidx.activity.result.ActivityResultCallback
	public final void onActivityResult(ActivityResult obj) {
		ActivityResult activityResult = (ActivityResult) obj;
		// -1 is Activity.RESULT_OK; cancelled or failed results take the else branch.
		if (activityResult.getResultCode() == -1) {
			this.fragment.getViewModel().onMyHagerLogged(activityResult.getData());
		} else {
			this.fragment.getViewModel().displayLoadingNextButton(false);
		}
	}

	public LoginResultCallback(LocalLoginFragment loginFragment) {
		this.fragment = loginFragment;
	}
}
