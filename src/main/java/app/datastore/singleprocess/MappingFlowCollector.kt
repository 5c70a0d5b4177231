/*
 * Adapts a collector of plain values to store states: data is forwarded downstream, and either
 * failure state rethrows its stored exception out of emit.
 */
package app.datastore.singleprocess

import kotlinx.coroutines.flow.FlowCollector

internal class MappingFlowCollector<T>(
  private val downstream: FlowCollector<T>
) : FlowCollector<State<T>> {
  override suspend fun emit(value: State<T>) {
    when (value) {
      is State.Data -> downstream.emit(value.value)
      is State.ReadException -> throw value.exception
      is State.Final -> throw value.exception
      // An Unspecified state reaching this collector is treated as an internal error.
      State.Unspecified ->
        throw IllegalStateException(
          "This is a bug in DataStore. Please file a bug at: " +
                  "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
        )
    }
  }
}
