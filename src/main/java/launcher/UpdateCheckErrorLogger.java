/*
 * Failure listener that only logs the exception with a fixed message through kp.a_2.a.f. Unlike
 * UpdateCheckFailureHandler, it leaves the activity's state untouched.
 */
package launcher;

import com.meltevik.pilot.launcher.LauncherActivity;

import n8.d_2;

import zj.i_2;

public final class UpdateCheckErrorLogger implements d_2 {

  @Override
  public final void f(Exception exception) {
    int defaultIndex = LauncherActivity.defaultIndex;
    i_2.f("exception", exception);
    kp.a_2.a.f(exception, "Failed to check if an update is available");
  }

}
