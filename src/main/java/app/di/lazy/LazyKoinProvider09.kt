/*
 * Produces a UrlLauncher through the stored activity on every invocation.
 */
package app.di.lazy

import android.content.ComponentCallbacks
import app.activity.lifecycle.BaseActivity
import app.device.UrlLauncher
import fe.m

class LazyKoinProvider09(activity: BaseActivity) : Function0<UrlLauncher> {
    
    val component: ComponentCallbacks = activity
    
    /**
     * The result of a() is returned directly, typed as UrlLauncher by the declared return type.
     */
    override fun invoke(): UrlLauncher =
        component.m().a(null, UrlLauncher::class, null)
}
