/*
 * Returns an IntentProvider obtained through the activity whenever invoked.
 */
package app.di.lazy

import android.content.ComponentCallbacks
import app.activity.lifecycle.BaseActivity
import app.intent.IntentProvider
import fe.m

class LazyKoinProvider19(activity: BaseActivity) : Function0<IntentProvider> {
    
    val component: ComponentCallbacks = activity
    
    /**
     * The arguments are null, the IntentProvider class literal, and null, in that order.
     */
    override fun invoke(): IntentProvider =
        component.m().a(null, IntentProvider::class, null)
}
