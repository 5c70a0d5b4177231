package app.net.observe

import io.ktor.utils.io.b0_2
import io.ktor.utils.io.n_2
import pool.BufferPools

/**
 * Copies bytes from [sourceReader] into this writer's channel until [sourceReader] is closed for reading,
 * reporting the bytes handled so far and [limit] (or -1) to [progressCallback].
 */
suspend fun b0_2.observableCopy(limit: Long?, sourceReader: n_2, progressCallback: suspend (Long, Long) -> Unit) {
   val buffer = BufferPools.byteArrays.borrow()
   var bytesHandled = 0L
   val limitOrNone = limit ?: -1L
   try {
      while (!sourceReader.n()) {
         val bytesRead = sourceReader.k(buffer, 0, buffer.size)
         X().m(buffer, bytesRead)
         bytesHandled += bytesRead
         progressCallback(bytesHandled, limitOrNone)
      }
      val cause = sourceReader.c()
      X().a(cause)
      // An empty source that closed without error skips the loop, so report zero once to let the
      // callback see completion.
      if (cause == null && bytesHandled == 0L) {
         progressCallback(bytesHandled, limitOrNone)
      }
   } finally {
      // The buffer goes back to the pool even when reading or the callback throws.
      BufferPools.byteArrays.recycle(buffer)
   }
}
