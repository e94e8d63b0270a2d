/*
 * Supplies a Refresher obtained through the activity whenever invoked.
 */
package app.di.lazy

import android.content.ComponentCallbacks
import app.activity.lifecycle.BaseActivity
import app.sync3.Refresher
import fe.m

class LazyKoinProvider07(activity: BaseActivity) : Function0<Refresher> {
    
    val component: ComponentCallbacks = activity
    
    /**
     * Only the class literal differs between these providers; the other two arguments stay null.
     */
    override fun invoke(): Refresher =
        component.m().a(null, Refresher::class, null)
}
