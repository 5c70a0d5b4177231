/*
 * Performs performance-monitoring setup inside its constructor, working on shared singletons
 * rather than on state of its own. It sets debug logging, hooks the shared tracker into the
 * application's lifecycle callbacks and adds an AppLaunchListener to it. When startConfig is
 * non-null it also registers the shared AppStartTrace and queues its task on the given executor.
 * It then starts gauge collection.
 */
package app.perf.init;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.r0_2;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.session.SessionManager;

import app.ui2.j_2;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class PerfInitializer {

  public PerfInitializer(ya.e_2 config, ya.g_2 startConfig, Executor executor) {
    config.a();
    Context context = config.a;

    uc.a_2 perfConfig = uc.a_2.e();
    boolean debugLogging = j_2.a(context);
    uc.a_2.d.b = debugLogging;
    perfConfig.c.b(context);

    tc.a_2 activityTracker = tc.a_2.a();
    // Lifecycle callbacks are registered only once per tracker
    synchronized (activityTracker) {
      // N is set only when the application context is an Application, so in any other case a later
      // constructor tries the registration again.
      if (!activityTracker.N) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext instanceof Application) {
          ((Application) applicationContext).registerActivityLifecycleCallbacks(activityTracker);
          activityTracker.N = true;
        }
      }
    }
    AppLaunchListener listener = new AppLaunchListener();
    // The listener list E has its own lock, separate from the lock on the tracker itself.
    synchronized (activityTracker.E) {
      activityTracker.E.add(listener);
    }

    if (startConfig != null) {
      AppStartTrace appStartTrace;
      if (AppStartTrace.W != null) {
        appStartTrace = AppStartTrace.W;
      } else {
        dd.e_2 transport = dd.e_2.Q;
        a.a_2 clock = new a.a_2();
        // Lazily creates the shared trace instance
        if (AppStartTrace.W == null) {
          synchronized (AppStartTrace.class) {
            if (AppStartTrace.W == null) {
              // The pool has zero core threads and at most one thread, so its single worker ends
              // after AppStartTrace.V plus 10 seconds of idleness.
              AppStartTrace.W = new AppStartTrace(transport, clock, uc.a_2.e(),
                  new ThreadPoolExecutor(0, 1, AppStartTrace.V + 10L, TimeUnit.SECONDS, new LinkedBlockingQueue<>()));
            }
          }
        }
        appStartTrace = AppStartTrace.W;
      }
      synchronized (appStartTrace) {
        if (!appStartTrace.s) {
          r0_2.G.D.a(appStartTrace);
          Context applicationContext = context.getApplicationContext();
          if (applicationContext instanceof Application) {
            ((Application) applicationContext).registerActivityLifecycleCallbacks(appStartTrace);
            // Once T is true it stays true; otherwise it takes the result of AppStartTrace.f for
            // the application context.
            appStartTrace.T = appStartTrace.T || AppStartTrace.f(applicationContext);
            appStartTrace.s = true;
            appStartTrace.D = applicationContext;
          }
        }
      }
      // This is queued on every construction with a start configuration, even when the trace was
      // already registered.
      executor.execute(new AppStartTrace.b_2(appStartTrace));
    }

    SessionManager.getInstance().initializeGaugeCollection();
  }

}
