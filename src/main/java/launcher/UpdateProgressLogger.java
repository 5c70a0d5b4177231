/*
 * Progress listener that logs each f_2 update through kp.a_2.a.c, as its string form after the
 * text "updateProgress status".
 */
package launcher;

import com.meltevik.pilot.launcher.LauncherActivity;

import gb.e_2;
import gb.f_2;

import zj.i_2;

public final class UpdateProgressLogger implements e_2 {

  @Override
  public final void a(f_2 updateProgress) {
    int defaultIndex = LauncherActivity.defaultIndex;
    i_2.f("updateProgress", updateProgress);
    kp.a_2.a.c("updateProgress status " + updateProgress);
  }

}
