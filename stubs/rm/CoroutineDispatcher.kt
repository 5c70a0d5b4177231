// Shim: kotlinx.coroutines.CoroutineDispatcher under an obfuscated package; a typealias, so it is the real type.
package rm

typealias CoroutineDispatcher = kotlinx.coroutines.CoroutineDispatcher
