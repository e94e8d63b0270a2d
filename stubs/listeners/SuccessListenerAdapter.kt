// Stands in for Play Core's success listener adapter under the name that a shrinker gave it: hands the
// task's result to the function ([kind] 2: a function of the result).
package listeners

import com.google.android.play.core.tasks.OnSuccessListener

class SuccessListenerAdapter<T>(private val kind: Int, private val function: (T) -> Unit) : OnSuccessListener<T> {
    override fun onSuccess(result: T) = function(result)
}
