// Shim for Play's app-update component (z9.v_2): a.a() gives the AppUpdateManager. Here (no Play Store) it is
// Play's own FakeAppUpdateManager, which answers "no update available".
package z9;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

public final class v_2 {
    public final Provider a;

    public v_2(i_2 module) {
        this.a = new Provider(module);
    }

    public static final class Provider {
        private final i_2 module;
        private b_2 manager;

        Provider(i_2 module) {
            this.module = module;
        }

        public synchronized Object a() {
            if (manager == null) {
                manager = new b_2(new FakeAppUpdateManager(module.context));
            }
            return manager;
        }
    }
}
