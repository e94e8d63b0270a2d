/*
 * Looks up a VolumeConsumer through the activity each time it is called.
 */
package app.di.lazy

import android.content.ComponentCallbacks
import app.activity.lifecycle.BaseActivity
import app.talverel.VolumeConsumer
import fe.m

class LazyKoinProvider24(activity: BaseActivity) : Function0<VolumeConsumer> {
    
    val component: ComponentCallbacks = activity
    
    /**
     * Returns the result of a() as VolumeConsumer, passing its class literal between two nulls.
     */
    override fun invoke(): VolumeConsumer =
        component.m().a(null, VolumeConsumer::class, null)
}
