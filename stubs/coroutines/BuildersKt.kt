// Stands in for kotlinx.coroutines.runBlocking (BuildersKt) under the cut-off name `coroutines.BuildersKt.r`.
@file:JvmName("BuildersKt")

package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

fun <T> r(block: suspend CoroutineScope.() -> T): T = runBlocking(block = block)
