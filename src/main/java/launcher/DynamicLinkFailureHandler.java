/*
 * Failure callback for a DynamicLinksDispatcherActivity. On an exception it reports the error
 * through kp.a_2.a.e and starts the intent held by LauncherActivityTarget.instance.
 */
package launcher;

import com.meltevik.pilot.launcher.DynamicLinksDispatcherActivity;

import app.pilot.account.ActivityIntents;

import n8.d_2;

import zj.i_2;

public final class DynamicLinkFailureHandler implements d_2 {

  public final DynamicLinksDispatcherActivity activity;

  public DynamicLinkFailureHandler(DynamicLinksDispatcherActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void f(Exception e) {
    int defaultIndex = DynamicLinksDispatcherActivity.defaultIndex;
    DynamicLinksDispatcherActivity activity = this.activity;
    i_2.f("this$0", activity);
    i_2.f("it", e);
    kp.a_2.a.e(e);
    activity.startActivity(ActivityIntents.ActivityTarget.LauncherActivityTarget.instance.intent);
    // finish() comes after startActivity, so the dispatcher closes only once the launcher has been
    // started.
    activity.finish();
  }

}
