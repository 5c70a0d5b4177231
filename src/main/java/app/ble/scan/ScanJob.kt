package app.ble.scan

import kotlinx.coroutines.Job

/**
 * A running scan: when it was started (for throttling restarts) and the job that drops devices no
 * longer seen.
 */
class ScanJob(val startedAt: Long, private val evictionJob: Job) {
    fun cancel() = evictionJob.cancel()
}
