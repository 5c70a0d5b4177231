/*
 * Opens a URL string for the configurator fragment, as a one-argument Kotlin function. It first
 * looks for installed browsers that can view http links and also export a custom tabs service. If
 * any exist and the view model allows it, the URL goes to a Custom Tab through the fragment's
 * result launcher. Otherwise it loads in the embedded WebView with the view model's authorization
 * headers, or the host activity finishes when there are no headers.
 */
package configurator;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.meltevik.pilot.configurator.databinding.FragmentConfiguratorBinding;
import com.meltevik.pilot.configurator.viewmodel.ConfiguratorFragmentViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.browser.customtabs.CustomTabsIntent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.Unit;

public final class ConfiguratorUrlHandler extends Lambda implements Function1 {
	public final ConfiguratorFragment fragment;

	public ConfiguratorUrlHandler(ConfiguratorFragment configuratorFragment) {
		// Arity one matches the single URL argument that invoke casts to String.
		super(1);
		this.fragment = configuratorFragment;
	}

	@Override
	public final Object invoke(Object obj) {
		String str = (String) obj;
		ConfiguratorFragment configuratorFragment = this.fragment;
		PackageManager packageManager = configuratorFragment.requireContext().getPackageManager();
		// The probe URI has scheme http and an empty host, so it matches any app that views web
		// links rather than apps tied to the target URL.
		Intent data = new Intent("android.intent.action.VIEW").addCategory("android.intent.category.BROWSABLE").setData(Uri.fromParts("http", "", null));
		List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(data, 0);
		// Keeps only browsers that provide a custom tabs service
		ArrayList arrayList = new ArrayList();
		for (ResolveInfo resolveInfo : queryIntentActivities) {
			Intent data2 = new Intent("android.support.customtabs.action.CustomTabsService").setPackage(resolveInfo.activityInfo.packageName);
			// A null result means this package exports no custom tabs service, so it is left out.
			if (packageManager.resolveService(data2, 0) != null) {
				arrayList.add(resolveInfo);
			}
		}
		Lazy contextLazy = configuratorFragment.configuratorViewModelLazy;
		// Both tests must pass: with no qualifying browser, the WebView path is used even when
		// Custom Tabs are allowed.
		if ((!arrayList.isEmpty()) && ((ConfiguratorFragmentViewModel) contextLazy.getValue()).getCanOpenCustomTab()) {
			CustomTabsIntent customTabsIntent = configuratorFragment.createCustomTabsIntent();
			customTabsIntent.intent.setData(Uri.parse(str));
			Intent intent = customTabsIntent.intent;
			configuratorFragment.resultLauncher.launch(intent);
		} else {
			Map<String, String> authorizationHeaders = ((ConfiguratorFragmentViewModel) contextLazy.getValue()).getAuthorizationHeaders();
			// Null headers leave no way to authenticate the WebView load, so the host activity is
			// closed instead.
			if (authorizationHeaders != null) {
				WebView webView = ((FragmentConfiguratorBinding) configuratorFragment.getViewDataBinding()).webView;
				WebSettings settings = webView.getSettings();
				settings.setJavaScriptEnabled(true);
				settings.setBuiltInZoomControls(true);
				settings.setDomStorageEnabled(true);
				// -1 is WebSettings.LOAD_DEFAULT.
				settings.setCacheMode(-1);
				// The client is set before loadUrl so that it also sees the first page finish.
				webView.setWebViewClient(new ConfiguratorWebViewClient(configuratorFragment));
				((FragmentConfiguratorBinding) configuratorFragment.getViewDataBinding()).webView.loadUrl(str, authorizationHeaders);
			} else {
				Activity activity = configuratorFragment.getActivity();
				if (activity != null) {
					activity.finish();
				}
			}
		}
		return Unit.INSTANCE;
	}
}
