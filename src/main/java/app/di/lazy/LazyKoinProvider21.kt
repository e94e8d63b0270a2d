/*
 * Supplies a PlaybackToggler fetched through the activity every time it is invoked.
 */
package app.di.lazy

import android.content.ComponentCallbacks
import app.activity.lifecycle.BaseActivity
import app.talverel.PlaybackToggler
import fe.m

class LazyKoinProvider21(activity: BaseActivity) : Function0<PlaybackToggler> {
    
    val component: ComponentCallbacks = activity
    
    /**
     * Resolution is deferred until invoke rather than done in the constructor.
     */
    override fun invoke(): PlaybackToggler =
        component.m().a(null, PlaybackToggler::class, null)
}
