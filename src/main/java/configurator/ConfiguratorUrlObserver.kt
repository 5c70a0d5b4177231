/*
 * Adapts a plain function to a LiveData Observer, so onChanged simply forwards each value to it.
 * Equality and hash code follow the wrapped function, so two adapters around the same function
 * count as one observer.
 */
package configurator

import androidx.lifecycle.Observer

class ConfiguratorUrlObserver(
    private val function: (Any?) -> Any?
) : Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        val result: Boolean = other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && function == (other as kotlin.jvm.internal.FunctionAdapter).getFunctionDelegate()
        return result
    }

    override fun getFunctionDelegate(): kotlin.Function<*> = function

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

}
