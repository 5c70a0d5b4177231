/*
 * Implements e_2.a() by returning the activity's isStartupPending flag, read fresh on each call.
 * UpdateCheckFailureHandler clears that same flag when an update check fails.
 */
package launcher;

import com.meltevik.pilot.launcher.LauncherActivity;

import app.startup.e_2;

import zj.i_2;

public final class LauncherFlagProvider implements e_2 {

  public final LauncherActivity activity;

  public LauncherFlagProvider(LauncherActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean a() {
    int defaultIndex = LauncherActivity.defaultIndex;
    LauncherActivity activity = this.activity;
    i_2.f("this$0", activity);
    return activity.isStartupPending;
  }

}
