/*
 * Holds the suspended state of RolloutRepository.sendDeploymentProgress so the coroutine can be
 * resumed later. When resumed, invokeSuspend stores the value it received, marks label and
 * re-enters sendDeploymentProgress with this object as its continuation.
 */
package app.rollout;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.examplecorp.pilot.repository.RolloutRepository", f = "RolloutRepository.kt", l = 71, m = "sendDeploymentProgress")
public final class SendDeploymentProgressContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * The repository instance that the suspended call is re-entered on.
     */
    public final RolloutRepository repository;

    public SendDeploymentProgressContinuation(RolloutRepository repository, Continuation<? super SendDeploymentProgressContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    @Override

    public final Object invokeSuspend(Object result) {
        // Saved in this field so that the re-entered method can read the value the coroutine was
        // resumed with.
        this.result = result;
        // The sign bit tells sendDeploymentProgress to resume with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.repository.sendDeploymentProgress(null, null, null, null, null, null, this);
    }
}
