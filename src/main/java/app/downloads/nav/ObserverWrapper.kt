/*
 * Adapts a plain function into a LiveData Observer that passes each value to it. Equality and hash
 * follow the wrapped function, so any Observer that is also a FunctionAdapter with an equal
 * delegate counts as equal.
 */
package app.downloads.nav

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverWrapper(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if ((other is Observer<*>) && (other is FunctionAdapter)) {
            return function == other.getFunctionDelegate()
        }

        return false
    }

    override fun hashCode(): Int = function.hashCode()

}
