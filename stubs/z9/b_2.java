// Shim for R8's name of Play's AppUpdateManager (z9.b_2), around the real one: c() = getAppUpdateInfo(),
// e(info, launcher, options) = startUpdateFlowForResult, a/d(listener) = register/unregisterListener,
// b() = completeUpdate().
package z9;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallStateUpdatedListener;

/**
 * Passes each call straight to the wrapped AppUpdateManager; c() also wraps the fetched
 * AppUpdateInfo in a_2 before handing back the task.
 */
public final class b_2 {
    public final AppUpdateManager manager;

    public b_2(AppUpdateManager manager) {
        this.manager = manager;
    }

    public n8.g_2<a_2> c() {
        return new n8.g_2<>(manager.getAppUpdateInfo().onSuccessTask(info -> Tasks.forResult(new a_2(info))));
    }

    public boolean e(a_2 info, ActivityResultLauncher<IntentSenderRequest> launcher, AppUpdateOptions options) {
        return manager.startUpdateFlowForResult(info.info, launcher, options);
    }

    public void a(InstallStateUpdatedListener listener) {
        manager.registerListener(listener);
    }

    public void d(InstallStateUpdatedListener listener) {
        manager.unregisterListener(listener);
    }

    public n8.g_2<Void> b() {
        return new n8.g_2<>(manager.completeUpdate());
    }
}
