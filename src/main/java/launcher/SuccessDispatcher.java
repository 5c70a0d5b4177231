/*
 * Success listener that hands the received object unchanged, with no type check, to the stored
 * callback. The callback is declared for z9.a_2, and its return value is dropped.
 */
package launcher;

import com.meltevik.pilot.launcher.LauncherActivity;

import n8.e_2;

import yj.l_2;

import zj.i_2;

public final class SuccessDispatcher implements e_2 {

  public final l_2 callback;

  public SuccessDispatcher(l_2<? super z9.a_2, kotlin.Unit> callback) {
    this.callback = callback;
  }

  @Override
  public final void d(Object pendingDynamicLinkData) {
    int defaultIndex = LauncherActivity.defaultIndex;
    l_2 callback = this.callback;
    i_2.f("$tmp0", callback);
    callback.invoke(pendingDynamicLinkData);
  }

}
