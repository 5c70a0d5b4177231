/*
 * Checks how one named binary behaves at a chosen access level by running three shell commands at
 * the same time: `id`, `which` on the binary, and a bare call of the binary. APP wraps each
 * command in `run-as` for the given package, SH runs them as they are, and SU passes true instead
 * of false to `newJob`, only when `withRoot` is set. All three jobs finish before their outputs
 * are put into a `BinaryDumpResult` with the binary name and level.
 */
package access

import ai.ShellCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import uh.BinaryDumpResult

class BinaryDumpWorker(
    private val mode: AccessLevel,
    private val binaryName: String,
    private val withRoot: Boolean,
    private val packageName: String
) {
    /**
     * This is an extension on `CoroutineScope`, so `async` starts the jobs in the caller's scope
     * and they run in parallel. It returns only after every job in the chosen branch has finished.
     */
    suspend fun CoroutineScope.run(): BinaryDumpResult {
        when (mode) {
            AccessLevel.APP -> {
                val shellId = async {
                    ShellCommand.newJob(false,
                        "run-as $packageName id").exec()
                }
                val pathExtraction = async {
                    ShellCommand.newJob(
                        false,
                        "run-as $packageName which $binaryName"
                    ).exec()
                }
                val binaryTest = async {
                    ShellCommand.newJob(
                        false,
                        "run-as $packageName $binaryName"
                    ).exec()
                }
                // `awaitAll` suspends until all three jobs finish and fails as soon as any one
                // fails, so the `await` calls below only read values that are already done.
                awaitAll(shellId, pathExtraction, binaryTest)
                // The constructor takes the `id` output, then the binary's own output, then the
                // `which` output, which is not the order the jobs were started in.
                return BinaryDumpResult(binaryName,
                    AccessLevel.APP, shellId.await(), binaryTest.await(), pathExtraction.await())
            }

            AccessLevel.SH -> {
                val shellId = async {
                    ShellCommand.newJob(false, "id").exec()
                }
                val binaryPath = async {
                    ShellCommand.newJob(
                        false,
                        "which $binaryName"
                    ).exec()
                }
                val binaryTest = async {
                    ShellCommand.newJob(
                        false,
                        binaryName
                    ).exec()
                }
                awaitAll(shellId, binaryPath, binaryTest)
                return BinaryDumpResult(binaryName,
                    AccessLevel.SH, shellId.await(), binaryTest.await(), binaryPath.await())
            }

            AccessLevel.SU -> {
                // Without root access no superuser commands are run and the results stay empty
                if (!withRoot)
                    return BinaryDumpResult(binaryName, AccessLevel.SU, null, null, null)
                val shellId = async {
                    ShellCommand.newJob(true, "id").exec()
                }
                val binaryPath = async {
                    ShellCommand.newJob(
                        true,
                        "which $binaryName"
                    ).exec()
                }
                val binaryTest = async {
                    ShellCommand.newJob(
                        true,
                        binaryName
                    ).exec()
                }
                awaitAll(shellId, binaryPath, binaryTest)
                return BinaryDumpResult(binaryName,
                    AccessLevel.SU, shellId.await(), binaryTest.await(), binaryPath.await())
            }
        }
    }
}
