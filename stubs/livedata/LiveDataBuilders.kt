// Shim: androidx.lifecycle's liveData {} builder under a renamed package; hands on to the real one.
package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData

fun <T> createWhileSubscribed(block: suspend LiveDataScope<T>.() -> Unit): LiveData<T> = liveData(block = block)
