/*
 * Returns a VolumeDownAction obtained through the activity each time it is invoked.
 */
package app.di.lazy

import android.content.ComponentCallbacks
import app.activity.lifecycle.BaseActivity
import app.playback.volume.VolumeDownAction
import fe.m

class LazyKoinProvider27(activity: BaseActivity) : Function0<VolumeDownAction> {
    
    val component: ComponentCallbacks = activity
    
    /**
     * Nothing is cached, so each call repeats m() and a().
     */
    override fun invoke(): VolumeDownAction =
        component.m().a(null, VolumeDownAction::class, null)
}
