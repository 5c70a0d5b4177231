/*
 * Handles each TransferFragmentViewModel.ProgressState for a TransferFragment. A state other than
 * Succeed or Error stops the Lottie animation and hides it. Succeed or Error vibrates the device
 * for one second, loads the matching succeed or failure animation, plays it and makes it visible.
 * Only Succeed also pauses the fragment's rotation animator and adds the fragment as a listener of
 * the animation.
 */
package app.update.transfer;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Vibrator;

import com.airbnb.lottie.LottieAnimationView;
import com.hager.hagerpilot.afdd_firmware_update.R;
import com.meltevik.pilot.update.databinding.FragmentTransferBinding;
import com.meltevik.pilot.update.viewmodel.fragment.TransferFragmentViewModel;

import nj.u_2;

import yj.l_2;

import zj.k_2;

public final class TransferStateHandler extends k_2 implements l_2 {
    public final TransferFragment fragment;

    public TransferStateHandler(TransferFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        TransferFragmentViewModel.ProgressState progressState = (TransferFragmentViewModel.ProgressState) o;
        TransferFragmentViewModel.ProgressState succeed = TransferFragmentViewModel.ProgressState.Succeed;
        TransferFragment fragment = this.fragment;
        if (progressState != succeed && progressState != TransferFragmentViewModel.ProgressState.Error) {
            // This branch covers every state except the two final ones; visibility 4 is
            // View.INVISIBLE, which keeps the view's space but shows nothing.
            TransferFragment.bindingOf(fragment).animation.cancelAnimation();
            ((FragmentTransferBinding) fragment.getViewDataBinding()).animation.setVisibility(4);
        } else {
            // Only success pauses the rotation animator and registers the fragment as animator
            // listener, so the fragment gets callbacks from the success animation but not from the
            // failure one.
            if (progressState == succeed) {
                int defaultValue = TransferFragment.DEFAULT_VALUE;
                Animator animator = (ObjectAnimator) fragment.rotationAnimator.getValue();
                // The animator may be null, so pausing is skipped then.
                if (animator != null) {
                    animator.pause();
                }

                ((FragmentTransferBinding) fragment.getViewDataBinding()).animation.addAnimatorListener(fragment);
            }

            ((Vibrator) fragment.vibratorLazy.getValue()).vibrate(1000L);
            ((FragmentTransferBinding) fragment.getViewDataBinding()).animation
                    .setAnimation(progressState == succeed ? R.raw.firmware_update_succeed
                    : R.raw.firmware_update_failure);
            // By this point the device has vibrated for 1000 ms and the animation was chosen by
            // state: firmware_update_succeed for Succeed, firmware_update_failure for Error.
            LottieAnimationView animationView = ((FragmentTransferBinding) fragment.getViewDataBinding()).animation;
            animationView.playAnimation();
            ((FragmentTransferBinding) fragment.getViewDataBinding()).animation.setVisibility(0);
        }
        // Every path ends here with u_2.a.
        return u_2.a;
    }
}
