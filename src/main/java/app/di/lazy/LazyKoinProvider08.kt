/*
 * Yields a StringResolver from the activity on each call, so it fits any () -> StringResolver
 * parameter.
 */
package app.di.lazy

import android.content.ComponentCallbacks
import app.activity.lifecycle.BaseActivity
import fe.m
import strings.StringResolver

class LazyKoinProvider08(activity: BaseActivity) : Function0<StringResolver> {
    
    /**
     * Typed as ComponentCallbacks, the receiver that fe.m is invoked on.
     */
    val component: ComponentCallbacks = activity
    
    override fun invoke(): StringResolver =
        component.m().a(null, StringResolver::class, null)
}
