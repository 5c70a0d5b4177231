/*
 * Runs the given transform on the data and returns its result.
 */
package app.datastore.singleprocess

internal suspend fun <T> transformAndWriteContinuation(data: T, transform: suspend (T) -> T): T {
  return transform(data)
}
