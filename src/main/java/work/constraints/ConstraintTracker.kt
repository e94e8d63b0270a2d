/*
 * Base for trackers that keep the last value of a work constraint and tell listeners when it
 * changes. Subclasses supply getCurrentValue, startTracking and stopTracking; lock guards
 * listeners and currentState.
 */
package work.constraints

import android.content.Context
import androidx.fragment.app.t0_2
import work.controllers.ConstraintController
import work.executor.DefaultTaskExecutor
import work.executor.TaskExecutor
import work.model.ConstraintListener

abstract class ConstraintTracker<T>(context: Context, taskExecutor: DefaultTaskExecutor) {
    val taskExecutor: TaskExecutor = taskExecutor
    val appContext: Context = context.applicationContext
    val lock = Any()
    val listeners = LinkedHashSet<ConstraintListener<T>>()
    var currentState: T? = null
    
    abstract fun getCurrentValue(): T
    
    abstract fun startTracking()
    
    abstract fun stopTracking()
    
    fun removeListener(listener: ConstraintController) {
        synchronized(lock) {
            // stopTracking runs only when this call really removed the listener and left the set
            // empty; removing an unknown listener does nothing.
            if (listeners.remove(listener as ConstraintListener<T>) && listeners.isEmpty()) stopTracking()
        }
    }
    
    fun setState(value: T) {
        synchronized(lock) {
            val old = currentState
            // Setting the same value twice posts only once: A then A notifies a single time.
            if (old == null || old != value) {
                currentState = value
                // Snapshot of the listeners, notified on the executor
                val listenersList = listeners.toList()
                (taskExecutor as DefaultTaskExecutor).executor.execute(t0_2(listenersList, 9, this))
            }
        }
    }
}
