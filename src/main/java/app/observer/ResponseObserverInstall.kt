/*
 * Tees a Ktor response body so an observer can read one copy in the background while the pipeline
 * keeps the other. CopyBody streams the original content into two auto-flushing channels, and
 * CloseChannels closes both once that copy job completes. Each channel is wrapped in its own
 * ResponseObserverCall: the echo-backed response goes on down the pipeline, and the copy-backed
 * one goes to ResponseObserverTask. That task is launched on the client with any ObserverContext
 * from the caller's coroutine.
 */
package app.observer

import app.channels.CloseChannels
import app.channels.CopyBody
import app.context.ObserverContext
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpResponse
import io.ktor.util.pipeline.PipelineContext
import io.ktor.utils.io.ByteBufferChannel
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.launch

class ResponseObserverInstall(private val config: ResponseObserver, private val client: HttpClient) {

    suspend operator fun invoke(scope: PipelineContext<HttpResponse, Unit>, send: HttpResponse) {
        // A null filter observes every response. A filter that returns false leaves the response
        // untouched and starts no copy.
        if (config.filter != null && config.filter?.invoke(send.call) == false) {
            return
        }

        val body = send.content
        val copy = ByteBufferChannel(autoFlush = true)
        val echo = ByteBufferChannel(autoFlush = true)

        send
            .launch(block = CopyBody(body, copy, echo))  // copy task
            .invokeOnCompletion(CloseChannels(copy, echo)) // close task

        val responseReceived = ResponseObserverCall(send.call.client, echo, send.call).response
        val responseToObserve = ResponseObserverCall(send.call.client, copy, send.call).response
        // Carries the caller's ObserverContext element into the observer coroutine when present;
        // otherwise the coroutine adds nothing to the client's context.
        val context = coroutineContext[ObserverContext.Key] ?: EmptyCoroutineContext
        client.launch(context) {
            ResponseObserverTask(config, responseToObserve).run()
        }

        scope.proceedWith(responseReceived)
    }

    /**
     * Task that processes a copy of the response data to common logic.
     */
    internal class ResponseObserverTask(
      private val config: ResponseObserver,
      private val responseToObserve: HttpResponse
    ) {
        /**
         * Exceptions from the handler are swallowed, so a failing observer never reaches the main
         * response path. Afterwards, any unread bytes left in the copy are discarded rather than
         * left in the channel.
         */
        suspend fun run() {
            try {
                config.responseHandler(responseToObserve)
            } catch (cause: Throwable) {
                // Ignore
            }
            val observe = responseToObserve.content
            if (!observe.isClosedForRead) {
                observe.discard()
            }
        }
    }
}
