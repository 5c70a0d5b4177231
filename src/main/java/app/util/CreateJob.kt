package app.util

import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * The job of a long-lived scope: a failing child does not cancel its siblings.
 */
fun createJob(): Job = SupervisorJob()
