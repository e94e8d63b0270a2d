/*
 * Gives an EmptyCheckSource through the activity on demand, as a Function0.
 */
package app.di.lazy

import android.content.ComponentCallbacks
import app.activity.lifecycle.BaseActivity
import app.emptycheck.EmptyCheckSource
import fe.m

class LazyKoinProvider22(activity: BaseActivity) : Function0<EmptyCheckSource> {
    
    val component: ComponentCallbacks = activity
    
    /**
     * Every call reruns the lookup; wrap this in lazy to keep a single result.
     */
    override fun invoke(): EmptyCheckSource =
        component.m().a(null, EmptyCheckSource::class, null)
}
