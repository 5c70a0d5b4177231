/*
 * Dialog button listener that launches a ConnectCoroutine for the fragment in the scope returned
 * by s_2.j, on Dispatchers.c.
 */
package configurator;

import android.content.DialogInterface;

import androidx.activity.s_2;

import builders.ScopeBuilders;
import dispatch.Dispatchers;

public final class LoginDialogClickListener implements DialogInterface.OnClickListener {
	public final LocalLoginFragment fragment;

	@Override // android.content.DialogInterface.OnClickListener
	public final void onClick(DialogInterface dialogInterface, int which) {
		// Every button gets the same action, because which is never read.
		ScopeBuilders.launch(s_2.j(this.fragment), Dispatchers.c, 0, new ConnectCoroutine(this.fragment, null), 2);
	}

	public LoginDialogClickListener(LocalLoginFragment loginFragment) {
		this.fragment = loginFragment;
	}
}
