/*
 * Adapts a stored target to sign-in, activity-result, database, download-failure, HTTP-header,
 * redirection and curve callbacks, each callback method casting target to its own type. a starts
 * the tester id lookup and passes a ContentCommitHandler around the same m2_2 to idTask.d.
 * TesterSignInHandler.b builds an instance around its m2_2 when the tester is not signed in. h is
 * the forward curve whose branches TesterSignInHandler.h inverts.
 */
package app.colorspace;

import android.content.ComponentName;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import androidx.activity.ComponentActivity;

import com.google.firebase.appdistribution.FirebaseAppDistributionException;
import com.meltevik.pilot.PilotApplication;
import com.meltevik.pilot.PilotSplashscreenActivity;
import com.meltevik.sweetpotato.app.SweetActivityController;
import com.meltevik.sweetpotato.appcompat.app.SweetSplashscreenActivity;

import app.update.h2_2;
import app.update.m2_2;
import app.update.p2_2;

import java.net.HttpURLConnection;
import java.util.concurrent.Executor;

import app.pilot.account.ActivityIntents;

import preferences.store.DataStoreProvider;
import preferences.store.GdprAskedCheck;

public final class TaskHandler implements h_2, androidx.activity.result.b_2, h7.u_2.a_2, n8.d_2, n8.e_2, h2_2.a_2, pb.b_2, n8.f_2, SweetActivityController.Redirector {
    public final Object target;

    @Override
    public final n8.h_2 a() {
        m2_2 manager = (m2_2) this.target;
        manager.getClass();
        n8.h_2 completion = new n8.h_2<>();
        // Flag h is cleared before the id request. Failures go to h7.k_2 with
        // AUTHENTICATION_FAILURE, and ContentCommitHandler goes to idTask.d, both on executor
        // manager.f.
        manager.h = false;
        n8.g_2 idTask = manager.c.get().getId();
        h7.k_2 failureListener = new h7.k_2(manager, "Failed to authenticate the tester. The tester was either not signed in, or something went wrong. Try signing in again.", FirebaseAppDistributionException.a_2.AUTHENTICATION_FAILURE);
        Executor executor = manager.f;
        idTask.b(executor, failureListener);
        idTask.d(executor, new ContentCommitHandler(manager));
        return completion;
    }

    public TaskHandler(Object target) {
        this.target = target;
    }

    @Override
    public final void c(Object result) {
        final androidx.navigation.dynamicfeatures.fragment.ui.a_2 fragment = (androidx.navigation.dynamicfeatures.fragment.ui.a_2) this.target;
        zj.i_2.f("this$0", fragment);
        if (((androidx.activity.result.a_2) result).s == 0) {
            fragment.j();
        }
    }

    @Override
    public final void e(pb.a_2 provider) {
        mb.a_2 connector = (mb.a_2) this.target;
        synchronized (connector) {
            // A provider is also kept in connector.c only while connector.b is a pb.c_2. It is
            // passed to connector.b.e in either case, all under the connector's lock.
            if (connector.b instanceof pb.c_2) {
                connector.c.add(provider);
            }
            connector.b.e(provider);
        }
    }

    @Override
    public final void f(Exception e) {
        hb.k_2 downloader = (hb.k_2) this.target;
        FirebaseAppDistributionException.a_2 reason = FirebaseAppDistributionException.a_2.DOWNLOAD_FAILURE;
        downloader.getClass();
        // Exceptions already of this type are posted unchanged; anything else is wrapped with
        // DOWNLOAD_FAILURE, so queue.a always receives a FirebaseAppDistributionException.
        if (e instanceof FirebaseAppDistributionException) {
            final FirebaseAppDistributionException failure = (FirebaseAppDistributionException) e;
            p2_2 queue = downloader.h;
            queue.getClass();
            queue.a(new r1.i_2(queue, 2, failure));
            return;
        }
        final FirebaseAppDistributionException wrapped = new FirebaseAppDistributionException("Failed to download APK", reason, e);
        p2_2 queue = downloader.h;
        queue.getClass();
        queue.a(new r1.i_2(queue, 2, wrapped));
    }

    @Override
    public final Intent getRedirection(ComponentActivity componentActivity) {
        Intent intent;
        PilotApplication application = (PilotApplication) this.target;
        zj.i_2.f("this$0", application);
        zj.i_2.f("activity", componentActivity);
        // The GDPR check runs only when root detection is false and either the API is 31+ or
        // isInitialized returns non-null. Otherwise every activity except the splash screen is
        // sent there. Example: on API 30 with a null isInitialized result, a non-splash activity
        // gets a splash Intent.
        if (!((Boolean) application.rootDetectionLazy.getValue()).booleanValue() && (Build.VERSION.SDK_INT >= 31 || SweetSplashscreenActivity.Companion.isInitialized(zj.z_2.a(PilotSplashscreenActivity.class)) != null)) {
            intent = null;
            // bj.d_2.q evaluates GdprAskedCheck with the data store scope's context; a true result
            // means no redirect.
            if (!((Boolean) bj.d_2.q(DataStoreProvider.scope.getCoroutineContext(), new GdprAskedCheck(null))).booleanValue()) {
                String localClassName = componentActivity.getLocalClassName();
                ActivityIntents.ActivityTarget gdprTarget = ActivityIntents.ActivityTarget.GdprActivityTarget.instance;
                ComponentName component = gdprTarget.intent.getComponent();
                // Only redirect when the current activity is not already the target
                if (!zj.i_2.a(localClassName, component != null ? component.getClassName() : null)) {
                    intent = gdprTarget.intent;
                }
            }
            return intent;
        }
        if (!(componentActivity instanceof PilotSplashscreenActivity)) {
            return new Intent(componentActivity, PilotSplashscreenActivity.class);
        }
        return null;
    }

    @Override
    public final void d(Object value) {
        ((n8.h_2) this.target).b(value);
    }

    @Override
    public final Object apply(Object input) {
        h7.u_2 eventStore = (h7.u_2) this.target;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) input;
        x6.b_2 encoding = h7.u_2.D;
        eventStore.getClass();
        // Dropped-event rows are deleted first, then last_metrics_upload_ms is set to
        // eventStore.z.a(); both statements run on the given database.
        sQLiteDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
        sQLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.z.a()).execute();
        return null;
    }

    @Override
    public final n8.g_2 b(Object value) {
        HttpURLConnection httpURLConnection = (HttpURLConnection) this.target;
        lc.j_2 tokenResult = (lc.j_2) value;
        int[] iArr = com.google.firebase.remoteconfig.internal.d_2.p;
        // The header has to be set before the connection connects, because HttpURLConnection
        // rejects request properties after that. The returned task is already complete with null.
        httpURLConnection.setRequestProperty("X-Goog-Firebase-Installations-Auth", tokenResult.a());
        return n8.j_2.e(null);
    }

    @Override
    public final double h(double x) {
        s_2 parameters = (s_2) this.target;
        zj.i_2.f("$function", parameters);
        // Example with a=2, b=0.5, c=0.5, d=0.25, e=0.2: x=1 gives (0.5+0.5)²=1, and x=0.1 gives
        // 0.025. No offsets are added, unlike ContentCommitHandler.h.
        if (x >= parameters.e) {
            return Math.pow((parameters.b * x) + parameters.c, parameters.a);
        }
        return x * parameters.d;
    }
}
