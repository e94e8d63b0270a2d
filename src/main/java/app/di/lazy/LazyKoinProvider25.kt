/*
 * Produces a PlayerStateSupplier from the activity on every invocation, as a function object for
 * lazy use.
 */
package app.di.lazy

import android.content.ComponentCallbacks
import app.activity.lifecycle.BaseActivity
import app.talverel.PlayerStateSupplier
import fe.m

class LazyKoinProvider25(activity: BaseActivity) : Function0<PlayerStateSupplier> {
    
    /**
     * The activity, held as ComponentCallbacks.
     */
    val component: ComponentCallbacks = activity
    
    override fun invoke(): PlayerStateSupplier =
        component.m().a(null, PlayerStateSupplier::class, null)
}
