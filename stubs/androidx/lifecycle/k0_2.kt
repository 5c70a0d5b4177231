// Stands in for the obfuscated name androidx.lifecycle.k0_2: the lifecycle library's MediatorLiveData
// (l = setValue, d = getValue).
package androidx.lifecycle

open class k0_2<T> : MediatorLiveData<T>() {

    fun l(value: T) = setValue(value)

    fun d(): T? = getValue()
}
