package lorvirel

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers

suspend fun suspendAndThrow(exception: Exception) {
    // Always suspends first, then resumes with the exception from the dispatcher so it is thrown afterwards.
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        Dispatchers.Default.dispatch(continuation.context, Runnable {
            // intercepted() makes the resume run on the caller's own dispatcher, not on the
            // Default thread that delivers it.
            continuation.intercepted().resumeWith(Result.failure(exception))
        })
        COROUTINE_SUSPENDED
    }
}
