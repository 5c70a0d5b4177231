package app.scan.ui;

import android.app.Activity;

import app.pilot.account.ActivityIntents;

import nj.u_2;

import yj.l_2;

import zj.k_2;

/**
 * ScanFragment
 * Sends the user to the permission screen and finishes the current activity when the observed
 * value is false.
 */
public final class ExitOnDeniedLambda extends k_2 implements l_2 {
    public final ScanFragment fragment;

    public ExitOnDeniedLambda(ScanFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // A null value throws NullPointerException on unboxing.
        Boolean btPermissionsGranted = (Boolean) o;
        if (!btPermissionsGranted) {
            // Send to PermissionActivity
            fragment.startActivity(ActivityIntents.ActivityTarget.PermissionActivityTarget.instance.intent);
            // finish runs only after the permission screen has been started, and only while
            // getActivity is non-null.
            Activity activity = fragment.getActivity();
            if (activity != null)  {
                activity.finish();
            }
        }
        return u_2.a;
    }
}
