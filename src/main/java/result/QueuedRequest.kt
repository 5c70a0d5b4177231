package result

import kotlinx.coroutines.Deferred

/**
 * A request waiting in the transport's queue: the write that sends it, started when its turn comes,
 * and the handler that gets its reply.
 */
class QueuedRequest(val handler: Function1<*, *>, val deferred: Deferred<ByteArray?>)
