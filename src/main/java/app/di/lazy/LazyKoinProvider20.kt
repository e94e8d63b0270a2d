/*
 * Produces a QueueEventSupplier through the activity on each call, usable as a lazy initializer.
 */
package app.di.lazy

import android.content.ComponentCallbacks
import app.activity.lifecycle.BaseActivity
import app.calveza.QueueEventSupplier
import fe.m

class LazyKoinProvider20(activity: BaseActivity) : Function0<QueueEventSupplier> {
    
    /**
     * Captured once at construction and never reassigned.
     */
    val component: ComponentCallbacks = activity
    
    override fun invoke(): QueueEventSupplier =
        component.m().a(null, QueueEventSupplier::class, null)
}
