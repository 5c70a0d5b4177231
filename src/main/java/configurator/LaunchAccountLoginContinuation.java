/*
 * Holds the suspended state of LoginFragment.launchMyHagerLogin between resumptions. invokeSuspend
 * stores the resumed value, forces the sign bit of label, and calls the function again with this
 * same object, so label and state carry over.
 */
package configurator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.meltevik.pilot.configurator.fragment.LoginFragment", f = "LoginFragment.kt", l = 151, m = "launchMyHagerLogin")
public final class LaunchAccountLoginContinuation extends ContinuationImpl {
	public final LoginFragment fragment;
	public int label;
	public Object result;
	public Object state;

	public LaunchAccountLoginContinuation(LoginFragment loginFragment, Continuation<? super LaunchAccountLoginContinuation> completion) {
		super((Continuation) completion);
		this.fragment = loginFragment;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Only the sign bit is forced on; the low bits of label stay as they were.
		this.label |= Integer.MIN_VALUE;
		return LoginFragment.launchMyHagerLogin(this.fragment, this);
	}
}
