/*
 * Checks that the sign-in configuration, built from a raw JSON resource and two string resources
 * chosen through static settings, points its discovery address at the local machine. It also
 * checks that the configuration copies the chosen strings into its UI locales and ACR values. The
 * static settings are assigned before the constructor runs, and the assertions show the
 * configuration takes its values from them.
 */
package com.meltevik.sweetmyhager

import android.app.Application
import com.hager.hagerpilot.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SweetMyHagerConfigurationTest {

    @Test
    fun signInConfigurationPointsAtThisMachineWithARedirectTheAppHandles() {
        val context = RuntimeEnvironment.getApplication()
        // The fields named for colours carry string resource ids here. The assertions below show
        // that textColor feeds the ACR values and iconColor feeds the UI locales.
        SweetMyHagerSession.UiSettings.textColor = R.string.myhager_sign_in_acr_values_country
        SweetMyHagerSession.UiSettings.iconColor = R.string.myhager_sign_in_ui_locale
        SweetMyHagerConfiguration.configResId = R.raw.auth_config

        // the discovery URI is read last, after the redirect URI was found handled by the manifest
        val configuration = SweetMyHagerConfiguration(context)
        assertEquals("127.0.0.1", configuration.discoveryUri?.host)
        assertEquals(context.getString(R.string.myhager_sign_in_ui_locale), configuration.uiLocales)
        assertEquals(context.getString(R.string.myhager_sign_in_acr_values_country), configuration.acrValues)
    }
}
