/*
 * On each click, passes the stored LauncherActivity to i_2.f, then calls b() on the object
 * returned by its getAppUpdateManager().
 */
package launcher;

import android.view.View;

import com.meltevik.pilot.launcher.LauncherActivity;

import zj.i_2;

public final class ButtonClickListener implements View.OnClickListener {

  public final LauncherActivity activity;

  public ButtonClickListener(LauncherActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    int defaultIndex = LauncherActivity.defaultIndex;
    LauncherActivity activity = this.activity;
    i_2.f("this$0", activity);
    activity.getAppUpdateManager().b();
  }

}
