package start;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.AfddDevice;
import standin.LocalGateway;
import standin.OpenIdProvider;
import standin.RolloutService;
import standin.TyneCloud;

/**
 * The start example (README's start command): starts the app as Android does, gives consent when the
 * consent screen shows, and prints the activity shown, its texts and clickable views; writes a PNG of
 * its window to target/start/.
 */
public final class StartApp {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Launch.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @LazyApplication(LazyApplication.LazyLoad.ON) // the app starts after the stand-ins it calls at its start
    public static final class Launch {
        @Test
        public void launch() throws Exception {
            new OpenIdProvider().start(); // the sign-in provider, which the app asks for its discovery at its start
            // The protection device advertises, and the rollout service (with the Tyne cloud's routes) holds a
            // firmware package for it.
            AfddDevice afdd = new AfddDevice("00:11:22:33:44:55");
            Map<String, String> passcodes = Map.of(afdd.getState().getIdentifier(), afdd.getState().getPasscode());
            new RolloutService(passcodes, new HashMap<>(Map.of(afdd.getState().getIdentifier(), RolloutService.Companion.firmwarePackage(
                "2.2.0", new byte[] {2, 2, 0, 1, 2, 3}, List.of(2, 0, 0), "C"))), new TyneCloud(passcodes)).start();
            afdd.advertise();
            AppLauncher launcher = new AppLauncher();
            // a gateway on the local network (found by the gateway home's discovery, or typed in "add server")
            LocalGateway gateway = new LocalGateway("TJA560", "TJA560-0001", Map.of("installer", "secret"), "/panel/setup").start();
            System.out.println("Gateway stand-in: " + gateway.getModel() + " " + gateway.getSerial() + " at " + gateway.getAddress() + ", user installer, password secret");
            Activity activity = launcher.launch();
            int agree = activity.getResources().getIdentifier("agreeButton", "id", activity.getPackageName());
            View agreeButton = agree == 0 ? null : activity.findViewById(agree);
            if (agreeButton != null) {
                print(activity, null);
                System.out.println("-> consent given (" + AppLauncher.describe(agreeButton) + ")");
                activity = launcher.click(agreeButton);
            }
            print(activity, AppLauncher.writePng(activity, new File("target/start/" + activity.getClass().getSimpleName() + ".png")));
        }

        private static void print(Activity activity, File png) {
            System.out.println("Activity shown: " + activity.getClass().getName());
            System.out.println("Texts:");
            for (String text : AppLauncher.texts(activity)) {
                System.out.println("  " + text);
            }
            System.out.println("Clickable views:");
            for (View view : AppLauncher.clickables(activity)) {
                System.out.println("  " + AppLauncher.describe(view));
            }
            if (png != null) {
                System.out.println("Window image: " + png.getPath());
            }
        }
    }
}
