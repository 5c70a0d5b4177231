/*
 * Saves the signature, payload, public key and verifier input of a signature check on
 * RolloutWSCaller so the check can suspend and resume. invokeSuspend keeps the resumed value in
 * result and calls caller.verifySignature again with null arguments and this continuation.
 */
package app.api;

import rj.d_2;

import coroutines.c_2;
import coroutines.e_2;

/** @see RolloutWSCaller#verifySignature */
@e_2(c = "com.meltevik.rollout.ws.RolloutWSCaller", f = "RolloutWSCaller.kt", l = {377, 381, 396}, m = "verifySignature$rollout_release")
public final class VerifySignatureContinuation extends c_2 {
    public final RolloutWSCaller caller;
    public String signature;
    public String payload;
    public String publicKey;
    public String verifierInput;
    public VerifySignatureContinuation(RolloutWSCaller rolloutWSCaller, d_2<? super VerifySignatureContinuation> completion) {
        super(completion);
        this.caller = rolloutWSCaller;
    }

    public Object result;
    public RolloutWSCaller rolloutWsCaller;
    public int stateIndex;
    @Override public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Marks the continuation as resumed so the caller picks up its saved state.
        this.stateIndex |= Integer.MIN_VALUE;
        // Only the sign bit was set, so stateIndex keeps its low bits: a value of 2 becomes
        // Integer.MIN_VALUE + 2.
        return this.caller.verifySignature(null, null, this);
    }
}
