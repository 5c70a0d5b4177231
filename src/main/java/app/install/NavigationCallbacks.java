/*
 * Pairs an optional InstallState2 with a navigation handler that is always null; whether the state
 * is stored depends on a flag bit.
 */
package app.install;

import androidx.navigation.l0_2;

public final class NavigationCallbacks implements l0_2.a_2 {
    public final InstallState2 callback;
    public final l0_2.a_2 handler;

    /**
     * Passes flags 3, which has bit 0 set, so callback ends up null.
     */
    public NavigationCallbacks() {
        this(null, 3);
    }

    public NavigationCallbacks(InstallState2 installState2, int i) {
        // Bit 0 of the flags leaves the state unset.
        InstallState2 state = (i & 1) != 0 ? null : installState2;
        this.callback = state;
        this.handler = null;
    }
}
