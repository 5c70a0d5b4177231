/*
 * Watches pages finishing in the configurator WebView and reacts to markers in their URL. A logout
 * marker emits a LOGOUT_FROM_CONFIGURATOR intent carrying the fragment's serial number argument
 * through the shared flow manager. A plain backToLauncher marker finishes the host activity.
 */
package configurator;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.s_2;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.meltevik.sweetpotato.content.LocalSharedFlowManager;

import text.StringMatching;

public final class ConfiguratorWebViewClient extends WebViewClient {
	public final ConfiguratorFragment fragment;

	public ConfiguratorWebViewClient(ConfiguratorFragment configuratorFragment) {
		this.fragment = configuratorFragment;
	}

	@Override // android.webkit.WebViewClient
	public final void onPageFinished(WebView webView, String str) {
		super.onPageFinished(webView, str);
		boolean backToLauncher = false;
		// The logout test comes first because its URL also contains "backToLauncher=true"; the
		// return below keeps that case from also finishing the activity.
		if (str != null && StringMatching.contains(str, "backToLauncher=true&logout=true", false)) {
			LocalSharedFlowManager localSharedFlowManager = LocalSharedFlowManager.INSTANCE;
			LifecycleCoroutineScopeImpl lifecycleScope = s_2.j(this.fragment);
			Intent intent = new Intent("LOGOUT_FROM_CONFIGURATOR");
			BaseBundle arguments = this.fragment.getArguments();
			// Stays empty when the fragment has no arguments or no serial number entry.
			String serialNumber = "";
			if (arguments != null) {
				String string = arguments.getString("CONFIGURATOR_SERIAL_NUMBER_EXTRA");
				if (string != null) {
					serialNumber = string;
				}
			}
			intent.putExtra("LOGOUT_FROM_CONFIGURATOR", serialNumber);
			localSharedFlowManager.emit(lifecycleScope, intent);
			return;
		}
		// Any other URL, including null, leaves the activity open.
		if (str != null && StringMatching.contains(str, "backToLauncher=true", false)) {
			backToLauncher = true;
		}
		if (backToLauncher) {
			Activity activity = this.fragment.getActivity();
			if (activity != null) {
				activity.finish();
			}
		}
	}
}
