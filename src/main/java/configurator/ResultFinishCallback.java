/*
 * Finishes the host activity whenever an activity result arrives, whatever its code or data.
 */
package configurator;

import android.app.Activity;

import androidx.activity.result.ActivityResultCallback;

public final class ResultFinishCallback implements ActivityResultCallback {
	public final ConfiguratorFragment fragment;

	@Override // androidx.activity.result.ActivityResultCallback
	public final void onActivityResult(Object obj) {
		Activity activity = this.fragment.getActivity();
		// getActivity is null once the fragment is detached, so finish is skipped then.
		if (activity != null) {
			activity.finish();
		}
	}

	public ResultFinishCallback(ConfiguratorFragment configuratorFragment) {
		this.fragment = configuratorFragment;
	}
}
