// Shim: an R8-merged helper class of kotlinx.coroutines builders: q(context, block) and r(block) = runBlocking.
package bj

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

class d_2 {
    companion object {
        @JvmStatic
        fun <T> q(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = runBlocking(context, block)

        @JvmStatic
        fun <T> r(block: suspend CoroutineScope.() -> T): T = runBlocking(block = block)
    }
}
