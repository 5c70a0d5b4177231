/*
 * Starts the app through AppLauncher as Android would and checks which activity stays. A first
 * start stays on the consent screen. After agreeing, and on any later start, the launcher stays. A
 * phone whose build tags look rooted stays on the splash with a warning dialog.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;


/**
 * The app started as Android starts it: the manifest's Application, then its launcher activity.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @After
    public void stopKoin() {
        // Each launch starts Koin's global context; stopping it lets the next test's Application
        // start it again.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void firstStartAsksConsentThenShowsTheLauncherWhichASecondStartOpensDirectly() {
        AppLauncher launcher = new AppLauncher();
        Activity consent = launcher.launch();
        assertEquals("com.meltevik.pilot.cgu.GDPRActivity", consent.getClass().getName());

        int agree = consent.getResources().getIdentifier("agreeButton", "id", consent.getPackageName());
        // click() idles the app after the tap and follows the activity that the consent screen
        // starts.
        Activity launched = launcher.click(consent.findViewById(agree));
        assertEquals("com.meltevik.pilot.launcher.LauncherActivity", launched.getClass().getName());
        assertTrue(AppLauncher.texts(launched).contains(launched.getString(com.hager.hagerpilot.R.string.pilot_card_title_automation)));
        assertTrue(AppLauncher.texts(launched).contains(launched.getString(com.hager.hagerpilot.R.string.pilot_card_title_protection)));
        // the phone's network is announced: no offline banner
        assertFalse(AppLauncher.texts(launched).contains(launched.getString(com.hager.hagerpilot.R.string.tyne_banner_internet_offline)));

        // A fresh AppLauncher in the same test: the consent stored by the tap above sends this
        // launch straight to the launcher.
        Activity secondStart = new AppLauncher().launch();
        assertEquals("com.meltevik.pilot.launcher.LauncherActivity", secondStart.getClass().getName());
    }

    @Test
    public void aRootedPhoneStaysOnTheSplashWithTheRootWarning() {
        // test-keys is one of the marks the root check reads on the phone
        ShadowBuild.setTags("release-keys,test-keys");

        Activity shown = new AppLauncher().launch();
        assertEquals("com.meltevik.pilot.PilotSplashscreenActivity", shown.getClass().getName());
        // The dialog the splash shows, found through Robolectric's record of the latest one;
        // android.R.id.message is its message text.
        Dialog warning = ShadowDialog.getLatestDialog();
        assertNotNull(warning);
        TextView message = warning.findViewById(android.R.id.message);
        assertEquals(shown.getString(com.hager.hagerpilot.R.string.string_warning_root_device_you_android_is_rooted), message.getText().toString());
    }
}
