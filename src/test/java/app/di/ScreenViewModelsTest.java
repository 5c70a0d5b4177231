package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.meltevik.sweetpotato.fragment.app.SweetFragment;

import org.junit.After;
import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import start.AppLauncher;

/**
 * Screens of the feature modules opened through the app: each fragment's view model is the one
 * Koin's activityViewModel put in the activity, built by the module the fragment loads.
 */
@Ignore("PilotApplication does not compile yet (its web-service clients are out of the build), so the app starts without its Koin modules")
@RunWith(RobolectricTestRunner.class)
public class ScreenViewModelsTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void consentAndLauncherScreensTakeTheirViewModelsFromKoin() {
        AppLauncher launcher = new AppLauncher();
        Activity consent = launcher.launch();
        assertViewModelFromKoin(consent, "com.meltevik.pilot.cgu.viewmodel.fragment.GDPRFragmentViewModel");

        int agree = consent.getResources().getIdentifier("agreeButton", "id", consent.getPackageName());
        Activity launched = launcher.click(consent.findViewById(agree));
        assertViewModelFromKoin(launched, "com.meltevik.pilot.launcher.viewmodel.fragment.LauncherFragmentViewModel");
    }

    /**
     * The shown fragment's view model has the given class and is the one its activity keeps: none of
     * these view models has a constructor the default factory could use, so Koin built it.
     */
    private static void assertViewModelFromKoin(Activity activity, String viewModelClass) {
        SweetFragment<?, ?> fragment = null;
        for (Fragment shown : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (shown instanceof SweetFragment) {
                fragment = (SweetFragment<?, ?>) shown;
            }
        }
        ViewModel viewModel = fragment.getViewModel();
        assertEquals(viewModelClass, viewModel.getClass().getName());
        assertSame(viewModel, new ViewModelProvider((FragmentActivity) activity).get(viewModel.getClass()));
    }
}
