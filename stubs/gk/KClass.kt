// Shim: kotlin.reflect.KClass under a cut-off name; a typealias, so it is the real type.
package gk

typealias KClass<T> = kotlin.reflect.KClass<T>
