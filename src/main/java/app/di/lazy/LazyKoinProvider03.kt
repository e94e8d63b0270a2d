/*
 * Supplies a VolumeUpAction by calling m() and then a() on the activity at each invocation.
 */
package app.di.lazy

import android.content.ComponentCallbacks
import app.activity.lifecycle.BaseActivity
import app.playback.volume.VolumeUpAction
import fe.m

class LazyKoinProvider03(activity: BaseActivity) : Function0<VolumeUpAction> {
    
    val component: ComponentCallbacks = activity
    
    /**
     * Passes the VolumeUpAction class literal to a(), and the result is typed as VolumeUpAction.
     */
    override fun invoke(): VolumeUpAction =
        component.m().a(null, VolumeUpAction::class, null)
}
