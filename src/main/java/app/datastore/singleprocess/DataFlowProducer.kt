package app.datastore.singleprocess

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile

internal suspend fun <T> dataFlowProducer(
  store: SingleProcessDataStore<T>,
  collector: FlowCollector<T>,
) {
  val currentDownstreamState = store.currentState.value
  if (currentDownstreamState !is State.Data<*>) {
    // Asks the actor to read when nothing is cached. If data arrives first, the actor ignores the
    // request.
    store.messageChannel.offer(SingleProcessDataStore.Message.Read(currentDownstreamState))
  }

  // Skips the state seen at subscription time unless it already holds data or is final.
  store.currentState
    .dropWhile {
      currentDownstreamState !is State.Data<*> &&
          currentDownstreamState !is State.Final<*> &&
          it === currentDownstreamState
    }.collect(MappingFlowCollector(collector))
}
