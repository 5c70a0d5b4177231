// Shim: kotlinx.coroutines' builder under a cut-off name; launch(block) runs the block to its end (runBlocking), as the
// caller reads its result right after.
package concurrency

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

object Builders {
    @JvmStatic
    fun <T> launch(block: suspend CoroutineScope.() -> T): T = runBlocking(block = block)
}
