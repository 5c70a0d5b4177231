/*
 * Dialog listener that sends the view model to the password step, stops the loading state on the
 * next button, and then closes the dialog.
 */
package configurator;

import android.content.DialogInterface;

public final class PasswordStepClickListener implements DialogInterface.OnClickListener {
	public final LocalLoginFragment fragment;

	@Override // android.content.DialogInterface.OnClickListener
	public final void onClick(DialogInterface dialogInterface, int which) {
		this.fragment.getViewModel().goToPasswordStep();
		this.fragment.getViewModel().displayLoadingNextButton(false);
		// cancel rather than dismiss also notifies any cancel listener on the dialog.
		dialogInterface.cancel();
	}

	public PasswordStepClickListener(LocalLoginFragment loginFragment) {
		this.fragment = loginFragment;
	}
}
