package app.scan.ui;

import android.app.Activity;

import nj.u_2;

import yj.l_2;

import zj.k_2;

/**
 * Finishes the hosting activity once the fragment signals to go to the detection steps view.
 */
public final class FinishOnCompleteLambda extends k_2 implements l_2 {
    public final ScanFragment owner;

    public FinishOnCompleteLambda(ScanFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        Boolean goToDetectionStepsView = (Boolean) o;
        // False does nothing, and no activity is started before finishing. A null value throws on
        // unboxing, and a detached fragment skips finish.
        if (goToDetectionStepsView) {
            Activity activity = owner.getActivity();
            if (activity != null)  {
                activity.finish();
            }
        }
        return u_2.a;
    }
}
