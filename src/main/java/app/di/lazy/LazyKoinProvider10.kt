/*
 * Returns a UnitSource obtained through the activity each time it is called as a function.
 */
package app.di.lazy

import android.content.ComponentCallbacks
import app.activity.lifecycle.BaseActivity
import app.sync3.UnitSource
import fe.m

class LazyKoinProvider10(activity: BaseActivity) : Function0<UnitSource> {
    
    /**
     * Kept for the provider's lifetime, so the activity stays referenced.
     */
    val component: ComponentCallbacks = activity
    
    override fun invoke(): UnitSource =
        component.m().a(null, UnitSource::class, null)
}
