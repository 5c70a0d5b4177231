/*
 * Dispatches one actor message: an update goes to handleUpdate, while a read calls readAndInit
 * only when no data is loaded yet. A read in the final state throws.
 */
package app.datastore.singleprocess

internal suspend fun <T> actorMessageHandler(
  store: SingleProcessDataStore<T>,
  message: SingleProcessDataStore.Message<T>,
) {
  when (message) {
    is SingleProcessDataStore.Message.Update<T> -> SingleProcessDataStore.handleUpdate(store, message)
    is SingleProcessDataStore.Message.Read -> {
      when (val currentState = store.currentState.value) {
        is State.Data -> {} // already have the data, do nothing...
        is State.ReadException -> {
          // Identity check: the read is retried only if the failure is still the one the reader
          // saw, not a later state.
          if (currentState === message.currentState) {
            store.readAndInit()
          }
        }
        is State.Unspecified -> store.readAndInit()
        is State.Final -> throw IllegalStateException("Can't read in final state.")
      }
    }
  }
}
