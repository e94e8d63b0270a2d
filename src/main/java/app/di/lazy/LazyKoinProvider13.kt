/*
 * Obtains a StateSource through the activity when invoked, as a Function0 suitable for lazy.
 */
package app.di.lazy

import android.content.ComponentCallbacks
import app.activity.lifecycle.BaseActivity
import app.observe.StateSource
import fe.m

class LazyKoinProvider13(activity: BaseActivity) : Function0<StateSource> {
    
    val component: ComponentCallbacks = activity
    
    /**
     * Nothing is stored between calls.
     */
    override fun invoke(): StateSource =
        component.m().a(null, StateSource::class, null)
}
