// Shim for R8's name of androidx core-splashscreen's SplashScreen.KeepOnScreenCondition (app.startup.e_2):
// a() = shouldKeepOnScreen().
package app.startup;

import androidx.core.splashscreen.SplashScreen;

public interface e_2 extends SplashScreen.KeepOnScreenCondition {
    boolean a();

    @Override
    default boolean shouldKeepOnScreen() {
        return a();
    }
}
