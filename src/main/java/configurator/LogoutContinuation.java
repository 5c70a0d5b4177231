/*
 * Holds the suspended state of LoginFragment.logout. On resumption invokeSuspend keeps the
 * incoming value in result, sets the sign bit of label, and hands this object back to logout so
 * its saved label and state persist.
 */
package configurator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.meltevik.pilot.configurator.fragment.LoginFragment", f = "LoginFragment.kt", l = 163, m = "logout")
public final class LogoutContinuation extends ContinuationImpl {
	public final LoginFragment fragment;
	public int label;
	public Object result;
	public Object state;

	public LogoutContinuation(LoginFragment loginFragment, Continuation<? super LogoutContinuation> completion) {
		super((Continuation) completion);
		this.fragment = loginFragment;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return LoginFragment.logout(this.fragment, this);
	}
}
