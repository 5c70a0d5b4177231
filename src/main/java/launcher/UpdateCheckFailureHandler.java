/*
 * On a failed update check, reports the exception through kp.a_2.a.e and sets the activity's
 * isStartupPending to false, which LauncherFlagProvider then returns from a().
 */
package launcher;

import com.meltevik.pilot.launcher.LauncherActivity;

import n8.d_2;

import zj.i_2;

public final class UpdateCheckFailureHandler implements d_2 {

  public final LauncherActivity activity;

  public UpdateCheckFailureHandler(LauncherActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void f(Exception exception) {
    int defaultIndex = LauncherActivity.defaultIndex;
    LauncherActivity activity = this.activity;
    i_2.f("this$0", activity);
    i_2.f("exception", exception);
    kp.a_2.a.e(exception);
    activity.isStartupPending = false;
  }

}
