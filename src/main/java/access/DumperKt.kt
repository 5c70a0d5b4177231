/*
 * Runs binary dumps inside the s0_2.c coroutine context, one access level at a time or APP, SH and
 * SU concurrently, and wraps the three results in a CombinedBinaryDumpResult.
 */
package access

import dump.CombinedBinaryDumpResult
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import rm.s0_2

suspend fun runDump(mode: AccessLevel, binaryName: String, packageName: String, withRoot: Boolean) = withContext(s0_2.c) {
    with(BinaryDumpWorker(mode, binaryName, withRoot, packageName)) { run() }
}

suspend fun combinedBinaryDump(binaryName: String, packageName: String, withRoot: Boolean) = withContext(s0_2.c) {
    // The three dumps run concurrently as children of this scope, so one failing cancels the rest.
    val appDumpDeferred = async { runDump(AccessLevel.APP, binaryName, packageName, withRoot) }
    val binDumpDeferred = async { runDump(AccessLevel.SH, binaryName, packageName, withRoot) }
    val suDumpDeferred = async { runDump(AccessLevel.SU, binaryName, packageName, withRoot) }
    awaitAll(appDumpDeferred, binDumpDeferred, suDumpDeferred)
    // After awaitAll these awaits return at once.
    CombinedBinaryDumpResult(appDumpDeferred.await(), binDumpDeferred.await(), suDumpDeferred.await())
}
