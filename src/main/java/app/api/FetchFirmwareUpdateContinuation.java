/*
 * Keeps the locals of a firmware fetch on RolloutWSCaller across suspension points: device and
 * product ids, raw and parsed response, a timestamp and the firmware URL. invokeSuspend records
 * the resumed value in result and calls caller.downloadDeployment again with null arguments,
 * passing this so the saved fields supply the state.
 */
package app.api;

import rj.d_2;

import coroutines.c_2;
import coroutines.e_2;

/** @see RolloutWSCaller#fetchFirmwareUpdate */
@e_2(c = "com.meltevik.rollout.ws.RolloutWSCaller", f = "RolloutWSCaller.kt", l = { 99, 100, 113, 115, 125 }, m = "fetchFirmwareUpdate")
public final class FetchFirmwareUpdateContinuation extends c_2 {
    public final RolloutWSCaller caller;
    public Object deviceId;
    public Object productId;
    public Object result;
    public int labelIndex;
    public Object rawResponse;
    public Object response;
    public long timestamp;
    public String firmwareUrl;
    public FetchFirmwareUpdateContinuation(RolloutWSCaller rolloutWSCaller, d_2<? super FetchFirmwareUpdateContinuation> completion) {
        super(completion);
        this.caller = rolloutWSCaller;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Marks the continuation as resumed so the caller picks up its saved state.
        this.labelIndex |= Integer.MIN_VALUE;
        return this.caller.downloadDeployment(null, null, null, null, this);
    }
}
