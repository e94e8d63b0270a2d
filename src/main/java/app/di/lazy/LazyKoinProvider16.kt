/*
 * Gives a ResultSupplier from the activity whenever called, so it can back a lazy property.
 */
package app.di.lazy

import android.content.ComponentCallbacks
import app.activity.lifecycle.BaseActivity
import app.flow2.ResultSupplier
import fe.m

class LazyKoinProvider16(activity: BaseActivity) : Function0<ResultSupplier> {
    
    /**
     * The same activity instance, held for later lookups.
     */
    val component: ComponentCallbacks = activity
    
    override fun invoke(): ResultSupplier =
        component.m().a(null, ResultSupplier::class, null)
}
