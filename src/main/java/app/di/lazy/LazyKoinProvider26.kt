/*
 * Supplies the imported app.downloads.stop.BooleanSupplier, not the java.util.function one,
 * through the activity when invoked.
 */
package app.di.lazy

import android.content.ComponentCallbacks
import app.activity.lifecycle.BaseActivity
import app.downloads.stop.BooleanSupplier
import fe.m

class LazyKoinProvider26(activity: BaseActivity) : Function0<BooleanSupplier> {
    
    val component: ComponentCallbacks = activity
    
    /**
     * Each call does a fresh lookup.
     */
    override fun invoke(): BooleanSupplier =
        component.m().a(null, BooleanSupplier::class, null)
}
