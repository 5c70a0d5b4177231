/*
 * Holds the suspended locals of a package update computation on RolloutWSCaller, such as the
 * package iterator, the result and pending collections and partial results, so the work can pause
 * and later resume with them intact. On resume, invokeSuspend stores the incoming value and calls
 * caller.verifyPackageSignature again, passing null arguments and this object, whose fields carry
 * the saved state.
 */
package app.api;

import java.util.Collection;
import java.util.Iterator;

import rj.d_2;

import coroutines.c_2;
import coroutines.e_2;

import rollout.bo.Operation;
import rollout.bo.SetEncryptionKeyContent;

/** @see RolloutWSCaller#computePackageUpdateResult */
@e_2(c = "com.meltevik.rollout.ws.RolloutWSCaller", f = "RolloutWSCaller.kt", l = { 320, 334, 342 }, m = "computePackageUpdateResult$rollout_release")
public final class ComputePackageUpdateResultContinuation extends c_2 {
    public final RolloutWSCaller caller;
    public Operation.SetEncryptionKey packageDescriptor;
    public Object firmwareInfo;
    public String firmwareVersion;
    public String packageName;
    public Object updateTarget;
    public Iterator packageIterator;
    public Collection resultPackages;
    public SetEncryptionKeyContent updateResult;
    public Object packageUpdate;
    public Object errorResult;

    public Collection pendingPackages;

    public int resultState;

    public ComputePackageUpdateResultContinuation(RolloutWSCaller caller, d_2<? super ComputePackageUpdateResultContinuation> completion) {
        super(completion);
        this.caller = caller;
    }

    @Override public final Object invokeSuspend(final Object result) {
        // The resumed value is kept in errorResult for the re-entered method to read.
        errorResult = result;
        // Marks the continuation as resumed so the caller picks up its saved state.
        resultState |= Integer.MIN_VALUE;
        return this.caller.verifyPackageSignature(null, null, null, null, null, this);
    }
}
