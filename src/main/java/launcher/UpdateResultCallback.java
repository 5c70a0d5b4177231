/*
 * Result callback that logs through kp.a_2.a.d only when the result's code s is not -1. A result
 * of -1 produces no log at all.
 */
package launcher;

import androidx.activity.result.a_2;
import androidx.activity.result.b_2;

import com.meltevik.pilot.launcher.LauncherActivity;

public final class UpdateResultCallback implements b_2 {

  @Override
  public final void c(Object result) {
    a_2 activityResult = (a_2) result;
    int defaultIndex = LauncherActivity.defaultIndex;

      if (activityResult.s != -1) {
        kp.a_2.a.d("Update flow failed! Result code: " + activityResult);

      }

  }

}
